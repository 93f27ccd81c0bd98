package app.listname;

import app.adapter.AdapterHost;

/**
 * The list-name dialog's view model (app.screen.DialogFragmentAdapter) under the name
 * app.ui.screens.ScreenViewModelFactory case 6 builds it by. Adds nothing.
 */
public final class ListNameDialogViewModel extends app.screen.DialogFragmentAdapter {
    public ListNameDialogViewModel(AdapterHost host) {
        super(host);
    }
}
