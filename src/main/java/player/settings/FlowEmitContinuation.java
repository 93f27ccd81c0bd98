/*
 * Holds the suspended state of MappedFlowCollector.emit: when the coroutine resumes, invokeSuspend
 * records the result and calls emit again with this object so it can carry on where it stopped.
 */
package player.settings;

import app.player2.MappedFlowCollector;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final MappedFlowCollector collector;

    public FlowEmitContinuation(final MappedFlowCollector collector, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }


    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as being resumed, so emit can tell a
        // resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
