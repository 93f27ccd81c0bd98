package app.favorites.screen;

import kotlinx.coroutines.CoroutineStart;
import ui.fragment.RetainedFlowWrapper;

/**
 * The favourite-filters sheet's view model, RetainedFlowWrapper, under the name ScreenViewModelFactory
 * case 4 builds it by.
 */
public final class FavoriteFiltersViewModel extends RetainedFlowWrapper {
    public FavoriteFiltersViewModel(Object store, CoroutineStart start) {
        super(store, start);
    }
}
