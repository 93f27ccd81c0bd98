/*
 * Click listener that forwards a tap to its QualityItem's onClick callback, passing the item's
 * tag. The kind value picks a switch branch, but both branches make the same call, so kind 0 and
 * kind 1 behave alike.
 */
package app.ui.list;

import android.view.View;

import app.media.Checks;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final QualityItem owner;

    public ItemClickListener(QualityItem qualityItem, int kind) {
        this.kind = kind;
        this.owner = qualityItem;
    }

    @Override 
    public final void onClick(View view) {
        int kind = this.kind;
        QualityItem owner = this.owner;
        switch (kind) {
            case 0:
                {
                    // Throws if the listener was built with a null owner.
                    Checks.checkNotNullParameter(owner, "this$0");
                    owner.onClick.invoke(owner.tag);
                    return;
                }
            default:
                {
                    Checks.checkNotNullParameter(owner, "this$0");
                    owner.onClick.invoke(owner.tag);
                    return;
                }
        }
    }
}
