/*
 * Click handler for a coub row's share and retry buttons; it wraps the row's coub in a ShareClick
 * or ReloadClick and passes it to the row's onAction.
 */
package app.evnelor.feed;

import android.view.View;

import app.calendar.ReloadClick;
import app.calendar.ShareClick;

public final class CoubItemClickListener implements View.OnClickListener {
    /**
     * Selects the event: CoubItem passes 0 for share and 1 for retry.
     */
    public final int action;
    public final CoubItem item;

    public CoubItemClickListener(CoubItem item, int action) {
        this.action = action;
        this.item = item;
    }

    // Action 0 shares the coub, any other value asks to load it again.
    @Override
    public final void onClick(View view) {
        int action = this.action;
        CoubItem item = this.item;
        switch (action) {
            case 0:
                {
                    i5.f_2.s(item, "this$0");
                    ShareClick shareClick = new ShareClick(item.coub);
                    item.onAction.invoke(shareClick);
                    return;
                }
            default:
                {
                    i5.f_2.s(item, "this$0");
                    ReloadClick reloadClick = new ReloadClick(item.coub);
                    item.onAction.invoke(reloadClick);
                    return;
                }
        }
    }
}
