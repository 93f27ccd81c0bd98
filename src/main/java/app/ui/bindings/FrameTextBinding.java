/*
 * Pairs a FrameLayout container with a text label; the container is the view getRoot returns.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import binding.BindingHolder;

public final class FrameTextBinding implements BindingHolder {
    public final FrameLayout container;

    public final TextView label;

    public FrameTextBinding(FrameLayout container, TextView label) {
        this.container = container;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return container;
    }

}
