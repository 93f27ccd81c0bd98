package app.player.sources;

import app.download.selection.DownloadSelectionAction;
import x7.G0_2;
import x7.z0_2;

/**
 * Sends download selection actions into a flow exposed as {@code busFlow}.
 */
public final class ActionDispatcher {
  public final G0_2 bus = E3.f_2.x();
  public final z0_2 busFlow = new z0_2(bus);

  public void dispatch(final DownloadSelectionAction action) {
    i5.f_2.s(action, "action");
    // Actions are sent to bus; collectors read them through busFlow, which wraps that same bus.
    bus.g(action);
  }
}
