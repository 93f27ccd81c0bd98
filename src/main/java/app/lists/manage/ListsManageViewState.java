package app.lists.manage;

import java.util.List;

/**
 * The lists manage screen's view state (ViewState) under the name app.ui.screens.ScreenViewModelFactory
 * case 7 builds its starting one by. Adds nothing.
 */
public final class ListsManageViewState extends ViewState {
    public ListsManageViewState(int titleResId, List items) {
        super(titleResId, items);
    }
}
