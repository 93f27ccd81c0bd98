package app.gartalin.screen;

import viewmodel.Store;

/**
 * The episode list's view model (app.gartalin.ScreenViewModel) under the name
 * app.ui.screens.ScreenViewModelFactory case 8 builds it by. Adds nothing.
 */
public final class GartaLinViewModel extends app.gartalin.ScreenViewModel {
    public GartaLinViewModel(final Store<?> store) {
        super(store);
    }
}
