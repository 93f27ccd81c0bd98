/*
 * Keeps the suspended state of a MultiBranchFlowCollector.emit call so it can be resumed: the
 * collector to re-enter, stored as source, the value it resumed with and an int label.
 */
package app.calendar.flows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.paging.MultiBranchFlowCollector;

public final class ResultStateW extends ContinuationImpl {
    public final MultiBranchFlowCollector source;
    public Object lastValue;
    public int label;

    public ResultStateW(MultiBranchFlowCollector branchCollector, Continuation continuation) {
        super(continuation);
        this.source = branchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        // Setting the sign bit of label lets emit tell this resumption apart from a first call
        // with the same object.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
