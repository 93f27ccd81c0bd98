/*
 * Forwards a click on a view to the onClick action of the RadioOptionItem that created it.
 */
package app.filter2;

import android.view.View;

import media.Checks;

public final class ItemClickListener implements View.OnClickListener {

    public final int which;
    public final RadioOptionItem owner;

    /**
     * which only selects a branch in onClick; RadioOptionItem passes 1 from its full bind and 0
     * from its payload bind.
     */
    public ItemClickListener(RadioOptionItem radioOptionItem, int i) {
        this.which = i;
        this.owner = radioOptionItem;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.which;
        RadioOptionItem itemView = this.owner;
        switch (i2) {
            case 0:
                Checks.checkNotNullParameter(itemView, "this$0");
                itemView.onClick.invoke();
                break;
            default:
                Checks.checkNotNullParameter(itemView, "this$0");
                itemView.onClick.invoke();
                break;
        }
    }
}
