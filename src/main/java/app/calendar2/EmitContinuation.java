/*
 * Keeps the suspended state of a MultiBranchFlowCollector emit call. On resumption it stores the
 * result, sets label's sign bit and calls emit again with itself as the continuation.
 */
package app.calendar2;

import app.coroutines.context.Resumable;
import app.coroutines.internal.SuspendStep;

import app.paging.MultiBranchFlowCollector;

public final class EmitContinuation extends SuspendStep {
    public final MultiBranchFlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(MultiBranchFlowCollector flowCollectorImpl, Resumable continuation) {
        super(continuation);
        this.collector = flowCollectorImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
