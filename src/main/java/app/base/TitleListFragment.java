package app.base;

import base.BaseViewModel;
import kotlinx.coroutines.CoroutineStart;

/**
 * Adds nothing to BaseListFragment; arguments and initial state pass straight through.
 * (The new-episodes screen's view model, as the first commit's ClickRouter reads it off the
 * fragment: app.list.BaseListFragment, ListArgs and x7.L0_2 are base.BaseViewModel, its store and
 * its CoroutineStart.)
 */
public final class TitleListFragment extends BaseViewModel {

    public TitleListFragment(Object listArgs, CoroutineStart initialState) {
        super(listArgs, initialState);
    }
}
