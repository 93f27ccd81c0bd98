package app.lists.actions;

import app.lists.manage.ListsManageState;

/**
 * The lists manage screen's state holder (app.titles.ui.TitleListReducer) under the name
 * app.ui.screens.ScreenViewModelFactory case 7 builds it by; apply is its mapTitleLists (the view
 * state built again from the lists).
 */
public final class ListsManageStateHolder extends app.titles.ui.TitleListReducer {
    public ListsManageStateHolder(ListsManageActions actionProvider) {
        super(actionProvider);
    }

    public final ListsManageState apply(ListsManageState state) {
        return mapTitleLists(state);
    }
}
