package flow;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;

public interface Reducer {
    Flow reduce(Object action, Object state);

    /**
     * Feeds every action through reduce, with the factory supplying the current state for each
     * one.
     */
    default Flow launch(Flow actions, Function0 currentState) {
        return FlowKt.flatMapMerge(actions, FlowKt.getDEFAULT_CONCURRENCY(), new ReduceWithAction(this, currentState, null));
    }
}
