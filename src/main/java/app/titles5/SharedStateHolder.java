/*
 * Holds one state flow that starts as null, together with a read-only view of it.
 */
package app.titles5;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SharedStateHolder {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
    /**
     * The read-only view reflects every value written to state.
     */
    public final StateFlow stateReader = FlowKt.asStateFlow(this.state);
}
