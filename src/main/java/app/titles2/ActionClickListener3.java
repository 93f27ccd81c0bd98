package app.titles2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.ui.action.ListsClick;
import app.ui.action.PlayClick;
import app.ui.action.SelectSeriaClick;
import app.ui.action.ShareClick;
import callbacks.ActionCallback;

/* (the Yandex ads SDK's inside: its case below)
import yads.da0;
*/


/**
 * Kinds 0 to 3 each send one fixed action: share, lists, play and select seria.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    // Selects which action onClick sends to the callback
    public final int kind;
    public final ActionCallback onAction;

    public ActionClickListener3(ActionCallback onAction, int kind) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final void onClick(View view) {
        ActionCallback onAction = this.onAction;
        // kind is fixed at construction, so one listener always takes the same branch.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(onAction, "$onAction");
                onAction.invoke(ShareClick.INSTANCE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(onAction, "$onAction");
                onAction.invoke(ListsClick.INSTANCE);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(onAction, "$onAction");
                onAction.invoke(PlayClick.INSTANCE);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(onAction, "$onAction");
                onAction.invoke(SelectSeriaClick.INSTANCE);
                return;
            // Any other kind, negative included, passes the callback and the clicked view to da0.a
            // instead of sending one of the actions above. (da0 is an inside of the Yandex ads SDK,
            // which no registry serves; no kind past 3 is built by the app)
            default:
                /*
                da0.a(onAction, view);
                */
                return;
        }
    }
}
