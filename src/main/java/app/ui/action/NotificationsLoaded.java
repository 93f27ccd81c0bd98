/*
 * An immutable player event wrapping a non-null notification list, with equality and hash taken
 * from the list.
 */
package app.ui.action;

import java.util.List;

import app.collections.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsLoaded implements PlayerEvent {
    public final List notifications;

    public NotificationsLoaded(List notifications) {
        super();
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        // The list is kept by reference, not copied, so edits through the caller's reference
        // change this event's equality and hash.
        this.notifications = notifications;
    }

    @Override
    public final boolean equals( Object other ) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NotificationsLoaded)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.notifications, ((NotificationsLoaded) other).notifications);
        }
    }

    @Override
    public final int hashCode() {
        // No null check is needed because the constructor rejects a null list.
        return this.notifications.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionUtils.appendWithSuffix(new StringBuilder("NotificationsLoaded(notifications="), this.notifications, ")");
    }
}
