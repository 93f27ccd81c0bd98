package app.lists.screen;

import app.viewmodel.SavedStateOwner;

import kotlinx.coroutines.CoroutineStart;

/**
 * The lists manage screen's view model (app.ui.player.ScopedViewModelFactory) under the name
 * app.ui.screens.ScreenViewModelFactory case 7 builds it by. Adds nothing.
 */
public final class ListsManageViewModel extends app.ui.player.ScopedViewModelFactory {
    public ListsManageViewModel(SavedStateOwner owner, CoroutineStart start) {
        super(owner, start);
    }
}
