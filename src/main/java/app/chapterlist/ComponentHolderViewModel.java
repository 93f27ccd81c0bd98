package app.chapterlist;

import Ga.k_2;
import Ga.n_2;

/**
 * Passes the handle straight to n_2 and adds no state of its own.
 */
public final class ComponentHolderViewModel extends n_2 {
    public ComponentHolderViewModel(k_2 handle) {
        super(handle);
    }
}
