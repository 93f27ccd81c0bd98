package app.downloaded.screen;

import base.SavedStateHolder;

import kotlinx.coroutines.CoroutineStart;

/**
 * The downloaded list's view model (app.site.ScopedViewModel) under the name
 * app.ui.screens.ScreenViewModelFactory case 3 builds it by. Adds nothing.
 */
public final class DownloadedListViewModel extends app.site.ScopedViewModel {
    public DownloadedListViewModel(SavedStateHolder savedState, CoroutineStart start) {
        super(savedState, start);
    }
}
