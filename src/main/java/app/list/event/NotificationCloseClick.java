/*
 * Click that closes a notification, holding the affected Notifications.Notification. Events
 * compare by item using Checks.areEqual and hash to the item's hash. This mirrors
 * NotificationButtonClick in shape, but instanceof keeps the two types from ever being equal to
 * each other.
 */
package app.list.event;

import app.media.Checks;
import ru.bramemex.aniblast.domain.models.remoteConfig.Notifications;

public final class NotificationCloseClick implements ClickAction {
    public final Notifications.Notification item;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NotificationCloseClick)) {
            return false;
        }
        return Checks.areEqual(this.item, ((NotificationCloseClick) object).item);
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationCloseClick(item=" + this.item + ")";
    }

    public NotificationCloseClick(Notifications.Notification item2) {
        Checks.checkNotNullParameter(item2, "item");
        // item is stored as given after the not-null check; hashCode depends on it being set.
        this.item = item2;
    }
}
