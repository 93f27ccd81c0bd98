package flow;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The store's handler slot: turns one action, with the state it meets, into a flow of results. */
public interface Reducer<A, S> {
    Flow<?> reduce(A action, S state);

    /**
     * Feeds every action through reduce, with the factory supplying the current state for each
     * one.
     */
    default Flow launch(Flow actions, Function0 state) {
        return FlowKt.flatMapMerge(actions, Integer.MAX_VALUE, new ReduceWithAction(this, state, null));
    }
}
