/*
 * Adds nothing to ComponentBuilderBase; it only passes the parent component on to the base
 * constructor.
 */
package app.settings;

import components.ComponentBuilderBase;
import components.ComponentParent;

public final class ComponentBuilderImpl extends ComponentBuilderBase {
    public ComponentBuilderImpl(final ComponentParent componentParent) {
        super(componentParent);
    }
}
