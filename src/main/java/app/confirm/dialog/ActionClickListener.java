/*
 * Click handler for the confirm dialog's two buttons. actionType 0 sends the primary-button event
 * to the fragment's view model, and every other value sends the secondary-button event.
 */
package app.confirm.dialog;

import android.view.View;

import app.confirm.events.PrimaryButtonEvent;
import app.confirm.events.SecondaryButtonEvent;
import app.media.NullChecks;

public final class ActionClickListener implements View.OnClickListener {

    public final int actionType;

    public final ConfirmDialogFragment owner;

    public ActionClickListener(ConfirmDialogFragment confirmDialogFragment, int i2) {
        this.actionType = i2;
        this.owner = confirmDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.actionType;
        ConfirmDialogFragment confirmDialogFragment = this.owner;
        // Both branches null-check the owner, fetch the view model through the fragment's lazy
        // holder and dispatch a shared singleton event instance.
        switch (i2) {
            case 0:
                ConfirmDialogFragment.Companion commonHelpers = ConfirmDialogFragment.Companion;
                NullChecks.checkParameter(confirmDialogFragment, "this$0");
                ((ScopedViewModel) confirmDialogFragment.viewModelLazy.getValue()).dispatch(PrimaryButtonEvent.INSTANCE);
                return;
            default:
                ConfirmDialogFragment.Companion commonHelpers2 = ConfirmDialogFragment.Companion;
                NullChecks.checkParameter(confirmDialogFragment, "this$0");
                ((ScopedViewModel) confirmDialogFragment.viewModelLazy.getValue()).dispatch(SecondaryButtonEvent.INSTANCE);
                return;
        }
    }
}
