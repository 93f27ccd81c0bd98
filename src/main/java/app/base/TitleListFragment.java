package app.base;

import app.list.BaseListFragment;
import app.list.ListArgs;

/**
 * Adds nothing to BaseListFragment; arguments and initial state pass straight through.
 */
public final class TitleListFragment extends BaseListFragment {

    public TitleListFragment(ListArgs listArgs, x7.L0_2 initialState) {
        super(listArgs, initialState);
    }
}
