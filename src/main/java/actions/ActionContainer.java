package actions;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;


/**
 * Actions go into mutableActions; readers get only the read-only actions wrapper around it.
 */
public final class ActionContainer {
    // (support.Factories.newSharedFlow and flows.ReadonlySharedFlow: kotlinx's MutableSharedFlow, 64
    // actions buffered with the oldest dropped, and its read-only view)
    public final MutableSharedFlow mutableActions = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    public final SharedFlow actions = FlowKt.asSharedFlow(mutableActions);
}
