package app.lists.actions;

import app.flow.StateFlow2;

/**
 * The lists manage screen's actions (app.titles.ui.ActionsHolder) under the name the activity
 * component's provider (ProviderFactory2 id 34) and app.ui.screens.ScreenViewModelFactory case 7
 * give them: actions is the holder's state flow (its name in case 7), which the rows send into.
 */
public final class ListsManageActions extends app.titles.ui.ActionsHolder {
    public final StateFlow2 actions = actionHandler;
}
