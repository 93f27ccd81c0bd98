package app.ui.player;

import app.lists.manage.ListsManageOneTimeEvent;
import app.lists.manage.ListsManageState;
import app.lists.manage.ListsManageStateUpdate;
import app.viewmodel.AbstractViewModelFactory;
import app.viewmodel.SavedStateOwner;

import kotlinx.coroutines.CoroutineStart;

/**
 * The lists manage screen's view model (ListsManageFragment's ListsManageViewModel). Adds nothing;
 * the owner and the default arguments go straight to the base factory.
 */
public class ScopedViewModelFactory extends AbstractViewModelFactory<ListsManageStateUpdate, ListsManageState, ListsManageOneTimeEvent> {
    // (the start, CoroutineStart, under the name app.arguments.ViewModelArgs)
    public ScopedViewModelFactory(SavedStateOwner owner, CoroutineStart defaultArgs) {
        super(owner, defaultArgs);
    }
}
