package app.flow.collectors;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The state flow is built on this class's own scope. (The decompiled builders.FlowBuilders.createScope,
 * flows.MutableEventFlow and flows.StateFlow2 stand nowhere: the favourite-filters sheet's actions go
 * into kotlinx's shared flow, read as one flow.)
 */
public final class TitleSyncState {
    public final MutableSharedFlow scope = SharedFlowKt.MutableSharedFlow(0, Integer.MAX_VALUE, BufferOverflow.SUSPEND);
    public final SharedFlow stateFlow = FlowKt.asSharedFlow(scope);

}
