package app.download.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The episode list's actions (GartaLinActions, ProviderFactory2 id 45, one per activity): its rows
 * send into stateFlow (GartaLinActionHandler), the list's view model reads actionFlow.
 * (x7.G0_2 and E3.f_2.x: kotlinx's Channel, unlimited; z0_2: its receiveAsFlow)
 */
public final class PlayerStore extends app.gartalin.GartaLinActions {
  public final Channel stateFlow;
  public final Flow actionFlow;

  /**
   * actionFlow wraps the same object stored in stateFlow, so both fields observe one shared
   * instance.
   */
  public PlayerStore() {
    Channel lifecycleScope = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
    this.stateFlow = lifecycleScope;
    this.actionFlow = FlowKt.receiveAsFlow(lifecycleScope);
    this.actions = this.actionFlow;
  }
}
