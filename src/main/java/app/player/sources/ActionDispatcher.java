package app.player.sources;

import app.download.selection.DownloadSelectionAction;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Sends download selection actions into a flow exposed as {@code busFlow}.
 */
public final class ActionDispatcher {
  // (E3.f_2.x(), x7.G0_2 and z0_2: kotlinx's MutableSharedFlow and its read-only view, buffered as
  // actions.ActionContainer's)
  public final MutableSharedFlow bus = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
  public final SharedFlow busFlow = FlowKt.asSharedFlow(bus);

  public void dispatch(final DownloadSelectionAction action) {
    i5.f_2.s(action, "action");
    // Actions are sent to bus; collectors read them through busFlow, which wraps that same bus.
    bus.tryEmit(action);
  }
}
