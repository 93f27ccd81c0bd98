package app.pipeline;

import app.values.ValueHolder;

/**
 * Adds nothing to ValueHolder; name, value and intent pass through unchanged. The intent is the
 * store's setup (a ComponentBinder, or any other setup of the StatsCollector).
 */
public final class NamedValue extends ValueHolder {
    public NamedValue(String name, Object value, kotlin.jvm.functions.Function1<? super app.store.StatsCollector, kotlin.Unit> intent) {
        super(name, value, intent);
    }
}
