package app.gartalin;

import kotlinx.coroutines.flow.Flow;

/**
 * The episode list's actions (app.download.flow.PlayerStore, ProviderFactory2 id 45, extends it) under
 * the name app.ui.screens.ScreenViewModelFactory case 8 reads them by: actions, the flow of the rows'
 * actions that the list's view model collects (PlayerStore's actionFlow). It stood nowhere; written
 * from that case.
 */
public abstract class GartaLinActions {
    public Flow actions;
}
