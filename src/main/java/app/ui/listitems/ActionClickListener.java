package app.ui.listitems;

import android.view.View;

import uievents.ActionButtonClicked;

/* import of the cases below that stay commented (the Yandex Mobile Ads SDK's insides, not served; nothing builds them)
import yads.j51;
import yads.ma_2;
*/

/**
 * One listener class serves three payload types. The kind must match the payload's runtime type,
 * or the cast in onClick throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    // Selects which click handler runs: 0 = action button item, 1 = j51, otherwise ma_2.
    public final int kind;
    public final Object payload;

    public ActionClickListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                ActionButtonItem item = (ActionButtonItem) payload;
                item.onActionClick.invoke(ActionButtonClicked.INSTANCE);
                return;
            }
/* cases that stay commented: the Yandex Mobile Ads SDK's click listeners (its insides; the SDK is not served)
            case 1:
                j51.a((j51) payload, it);
                return;
            // Any kind other than 0 or 1 lands here.
            default:
                ma_2.a((ma_2) payload, it);
                return;
*/
            default:
                return;
        }
    }
}
