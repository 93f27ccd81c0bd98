/*
 * Handles a notification card's clicks by emitting an event that carries the card's notification,
 * through tryEmit on the card's actionProvider.scope. The position given at construction picks the
 * event, and NotificationItem.bind creates one listener with 0 for the action button and one with
 * 1 for the close button.
 */
package app.calendar.ui;

import android.view.View;

import app.list.event.NotificationButtonClick;
import app.list.event.NotificationCloseClick;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * 0 selects the button event; every other value, not just 1, selects the close event.
     */
    public final int position;
    public final NotificationItem owner;

    public ActionClickListener2(NotificationItem notificationCard, int position) {
        this.position = position;
        this.owner = notificationCard;
    }

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                NotificationItem notificationItem = this.owner;
                notificationItem.actionProvider.scope.tryEmit(new NotificationButtonClick(notificationItem.notification));
                break;
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                NotificationItem notificationItem2 = this.owner;
                notificationItem2.actionProvider.scope.tryEmit(new NotificationCloseClick(notificationItem2.notification));
                break;
        }
    }
}
