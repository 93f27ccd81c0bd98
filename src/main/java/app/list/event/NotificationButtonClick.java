/*
 * Click on a notification's button, carrying the Notifications.Notification it belongs to. Two
 * events are equal when their items compare equal through Checks.areEqual. The hash is the item's
 * own hash, so two events for an equal item collide by design.
 */
package app.list.event;

import app.media.Checks;
import ru.bramemex.aniblast.domain.models.remoteConfig.Notifications;

public final class NotificationButtonClick implements ClickAction {
    public final Notifications.Notification item;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NotificationButtonClick)) {
            return false;
        }
        return Checks.areEqual(this.item, ((NotificationButtonClick) object).item);
    }

    @Override
    public final int hashCode() {
        // hashCode reads item with no null guard; the constructor passes item through
        // Checks.checkNotNullParameter first.
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationButtonClick(item=" + this.item + ")";
    }

    public NotificationButtonClick(Notifications.Notification item2) {
        Checks.checkNotNullParameter(item2, "item");
        this.item = item2;
    }
}
