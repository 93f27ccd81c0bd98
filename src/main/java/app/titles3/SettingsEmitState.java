/*
 * Holds the paused state of a FlowMapper emit call. On resumption, invokeSuspend records the
 * result and calls emit again with this object.
 */
package app.titles3;

import app.calendar.flows.FlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsEmitState extends ContinuationImpl {
    public final FlowMapper collector;
    public Object result;
    public int label;

    public SettingsEmitState(FlowMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of an earlier emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
