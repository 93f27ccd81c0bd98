/*
 * One click listener class serves both buttons of the list name dialog: the id fixed at
 * construction picks the action, with 0 sending CancelClick to the fragment's view model and any
 * other value sending SubmitClick.
 */
package app.screen;

import app.listname.CancelClick;
import app.listname.SubmitClick;

import android.view.View;

public final class SwitchClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final ListNameDialogFragment owner;

    public SwitchClickListener(ListNameDialogFragment listNameDialogFragment, int i) {
        this.$r8$classId = i;
        this.owner = listNameDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        Object obj = this.owner;
        switch (i) {
            case 0:
                i5.f_2.s((ListNameDialogFragment) obj, "this$0");
                ((ListNameDialogFragment) obj).getViewModel().dispatch(CancelClick.INSTANCE);
                break;
            // Any id other than 0 lands here, so a listener built with an unexpected id still
            // submits.
            default:
                i5.f_2.s((ListNameDialogFragment) obj, "this$0");
                ((ListNameDialogFragment) obj).getViewModel().dispatch(SubmitClick.INSTANCE);
                break;
        }
    }
}
