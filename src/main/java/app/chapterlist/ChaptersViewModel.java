package app.chapterlist;

import app.mvi.StatsCollector;

/**
 * The chapter list's view model (ComponentHolderViewModel) under the name
 * app.ui.screens.ScreenViewModelFactory case 1 builds it by. Adds nothing.
 */
public final class ChaptersViewModel extends ComponentHolderViewModel {
    public ChaptersViewModel(StatsCollector handle) {
        super(handle);
    }
}
