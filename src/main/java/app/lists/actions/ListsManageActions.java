package app.lists.actions;

/**
 * The lists manage screen's actions (app.titles.ui.ActionsHolder) under the name the activity
 * component's provider (ProviderFactory2 id 34) and app.ui.screens.ScreenViewModelFactory case 7
 * give them. Adds nothing.
 */
public final class ListsManageActions extends app.titles.ui.ActionsHolder {
}
