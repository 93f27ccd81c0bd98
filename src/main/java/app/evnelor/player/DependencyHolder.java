/*
 * Holds a shared flow with no replay and no buffer, plus a read-only view of it; an emit on
 * repository suspends until every current subscriber has taken the value.
 */
package app.evnelor.player;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class DependencyHolder {

    public final MutableSharedFlow repository;
    public final SharedFlow store;

    public DependencyHolder() {
        MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.repository = flow;
        // store is the same flow seen read-only, so code given only store can collect but not
        // emit.
        this.store = FlowKt.asSharedFlow(flow);
    }

}
