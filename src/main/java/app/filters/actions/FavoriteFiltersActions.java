package app.filters.actions;

import flows.StateFlow2;

/**
 * The favourite-filters sheet's actions, the activity's TitleSyncState (ProviderFactory2 id 24), under
 * the name ScreenViewModelFactory case 4 casts it to: actions is its state flow, which the sheet's rows
 * and buttons send into.
 */
public abstract class FavoriteFiltersActions {
    public StateFlow2 actions;
}
