package app.pipeline;

import app.values.ValueHolder;

/**
 * Adds nothing to ValueHolder; name, value and intent pass through unchanged.
 */
public final class NamedValue extends ValueHolder {
    public NamedValue(String name, Object value, ComponentBinder intent) {
        super(name, value, intent);
    }
}
