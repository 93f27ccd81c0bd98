/*
 * Carries one Notifications.Notification as a UiEvent; equality goes through i5.f_2.c on the
 * notification, while hash and text use the notification's own methods.
 */
package app.ui.action;

import ru.bramemex.aniblast.domain.models.remoteConfig.Notifications;

public final class NotificationButtonClick implements UiEvent {
    public final Notifications.Notification notification;

    public NotificationButtonClick(Notifications.Notification notification) {
        i5.f_2.s(notification, "notification");
        this.notification = notification;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof NotificationButtonClick) && i5.f_2.c(this.notification, ((NotificationButtonClick) obj).notification));
    }

    /**
     * The hash is the notification's own hash, so equal notifications give equal events and equal
     * hashes.
     */
    @Override
    public final int hashCode() {
        return this.notification.hashCode();
    }

    @Override
    public final String toString() {
        // Embeds the notification's toString between the class-name prefix and a closing
        // parenthesis.
        return "NotificationButtonClick(notification=" + this.notification + ")";
    }
}
