/*
 * Handles clicks for a notification row's button and close icon, with action choosing what
 * happens. Action 0 passes the notification's link to the item's link callback. Any other value
 * passes the notification's id to the close callback, and does nothing when that callback is null.
 */
package notification.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import callbacks.ActionCallback;

public final class NotificationClickListener implements View.OnClickListener {
    public final int action;
    public final NotificationItem item;

    public NotificationClickListener(NotificationItem item, int action) {
        this.action = action;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        NotificationItem notificationItem = this.item;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(notificationItem, "this$0");
                String link = notificationItem.notification.getLink();
                notificationItem.onLinkClick.invoke(link);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(notificationItem, "this$0");
                ActionCallback onCloseClick = notificationItem.onCloseClick;
                if (onCloseClick != null) {
                    onCloseClick.invoke(notificationItem.notification.getId());
                }
                return;
            }
        }
    }
}
