package app.confirm.dialog;

import app.mvi.StatsCollector;

/**
 * The confirm dialog's view model (ScopedViewModel) under the name
 * app.ui.screens.ScreenViewModelFactory case 2 builds it by. Adds nothing.
 */
public final class ConfirmDialogViewModel extends ScopedViewModel {
    public ConfirmDialogViewModel(StatsCollector statsCollector) {
        super(statsCollector);
    }
}
