/*
 * One click listener class serves two buttons of ListsManageFragment, told apart by eventType.
 * Each click dispatches a singleton event to the fragment's view model.
 */
package app.ui.player;

import android.view.View;

import app.lists.manage.BackClick;
import app.lists.manage.CreateClick;

public final class ClickEventDispatcher implements View.OnClickListener {
    public final int eventType;
    public final ListsManageFragment owner;

    public ClickEventDispatcher(ListsManageFragment listsManageFragment, int i) {
        this.eventType = i;
        this.owner = listsManageFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.eventType) {
            case 0:
                i5.f_2.s(owner, "this$0");
                owner.getViewModel().dispatch(BackClick.INSTANCE);
                break;
            // Any eventType other than 0 lands here, not only 1, and sends CreateClick.
            default:
                i5.f_2.s(owner, "this$0");
                owner.getViewModel().dispatch(CreateClick.INSTANCE);
                break;
        }
    }
}
