/*
 * Holds the paused state of a MultiBranchFlowCollector emit call. On resumption, invokeSuspend
 * stores the result and re-enters emit with this object.
 */
package app.titles3;

import app.paging.MultiBranchFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressEmitState extends ContinuationImpl {
    public final MultiBranchFlowCollector collector;
    public Object result;
    public int label;

    public ProgressEmitState(MultiBranchFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
