/*
 * Forwards a click on a row button to the rename or delete callback of the CustomTitleItem it was
 * created for, chosen by kind.
 */
package app.ui.list3;

import android.view.View;
import checks.Checks;

public final class ItemClickListener implements View.OnClickListener {
    // 0 and 2 trigger rename, 1 and 3 trigger delete
    public final int kind;
    public final CustomTitleItem item;

    public ItemClickListener(CustomTitleItem customTitleItem, int i) {
        this.kind = i;
        this.item = customTitleItem;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CustomTitleItem item = this.item;
        switch (kind) {
            case 0:
                // Throws NullPointerException before any callback runs if the listener was built
                // with a null item.
                Checks.checkNotNullParameter(item, "this$0");
                item.onRename.invoke();
                return;
            case 1:
                Checks.checkNotNullParameter(item, "this$0");
                item.onDelete.invoke();
                return;
            case 2:
                Checks.checkNotNullParameter(item, "this$0");
                item.onRename.invoke();
                return;
            // Every kind other than 0, 1 and 2 falls here and triggers delete.
            default:
                Checks.checkNotNullParameter(item, "this$0");
                item.onDelete.invoke();
                return;
        }
    }
}
