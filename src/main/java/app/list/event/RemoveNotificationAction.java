/*
 * A ListUpdate that carries one Notifications.Notification; equality, hash and text all come from
 * that notification, so equal notifications make equal actions.
 */
package app.list.event;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.remoteConfig.Notifications;

public final class RemoveNotificationAction implements ListUpdate {
    public final Notifications.Notification item;

    public RemoveNotificationAction(Notifications.Notification item) {
        // Throws on a null item, so item is never null and hashCode needs no guard.
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RemoveNotificationAction)) {
            return false;
        } else {
            RemoveNotificationAction that = (RemoveNotificationAction)other;
            // Null-tolerant equals, which here reduces to item.equals(that.item).
            return Intrinsics.areEqual(this.item, that.item);
        }
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "RemoveNotification(item=" + this.item + ")";
    }
}
