package app.chapterlist;

import app.mvi.EventViewModel;
import app.mvi.StatsCollector;

/**
 * Passes the handle straight to n_2 (the stores' EventViewModel) and adds no state of its own.
 */
public class ComponentHolderViewModel extends EventViewModel {
    public ComponentHolderViewModel(StatsCollector handle) {
        super(handle);
    }
}
