package app.download.flow;

import E3.f_2;

import x7.G0_2;
import x7.z0_2;

public final class PlayerStore {
  public final G0_2 stateFlow;
  public final z0_2 actionFlow;

  /**
   * actionFlow wraps the same object stored in stateFlow, so both fields observe one shared
   * instance.
   */
  public PlayerStore() {
    G0_2 lifecycleScope = f_2.x();
    this.stateFlow = lifecycleScope;
    this.actionFlow = new z0_2(lifecycleScope);
  }
}
