/*
 * Holds the paused state of a FlowMapper emit call. On resumption, invokeSuspend keeps the result
 * and calls emit again with this object.
 */
package app.titles3;

import app.calendar.flows.FlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LinkEmitState extends ContinuationImpl {
    public final FlowMapper collector;
    public Object result;
    public int label;

    public LinkEmitState(FlowMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the call as a resumption of an earlier emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
