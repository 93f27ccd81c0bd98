/*
 * Binds the list name dialog's action, state and command types to AdapterBase, which does the
 * work; this subclass only hands its host to the base constructor.
 */
package app.screen;

import app.adapter.AdapterBase;
import app.adapter.AdapterHost;
import app.listname.ListNameAction;
import app.listname.ListNameCommand;
import app.listname.ListNameDialogState;

/** The list name dialog's view model (ListNameDialogFragment's ListsManageViewModel). */
public class DialogFragmentAdapter extends AdapterBase<ListNameAction, ListNameDialogState, ListNameCommand> {
    public DialogFragmentAdapter(AdapterHost fragment) {
        super(fragment);
    }
}
