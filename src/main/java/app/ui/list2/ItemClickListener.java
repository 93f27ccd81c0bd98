/*
 * Forwards a view click to a CheckableItem's callback. It keeps the item it was built with, so a
 * click reaches that item's callback rather than that of any item that later replaced it in the
 * list.
 */
package app.ui.list2;

import android.view.View;

// Runs the item's callback on click; both kinds do the same.
public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final CheckableItem owner;

    public ItemClickListener(CheckableItem owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
        case 0:
            owner.callback.invoke();
            break;
        default:
            owner.callback.invoke();
            break;
        }
    }
}
