package app.pagelists;

import kotlinx.coroutines.CoroutineStart;

/**
 * The title page lists sheet's view model (app.titlelists.TitleListsFactory) under the name
 * app.ui.screens.ScreenViewModelFactory case 11 builds it by. Adds nothing.
 */
public final class TitlePageListsViewModel extends app.titlelists.TitleListsFactory {
    public TitlePageListsViewModel(Object source, CoroutineStart start) {
        super(source, start);
    }
}
