/*
 * Settings action naming one notification channel to request permission for. The constructor
 * rejects a null channel, and equality and hashing depend only on that channel, compared with ==.
 */
package app.settings.action;

import kotlin.jvm.internal.Intrinsics;
import app.notifications2.NotificationChannelType;

public final class RequestChannelNotificationPermission implements SettingsAction {
    public final NotificationChannelType channel;

    public RequestChannelNotificationPermission(NotificationChannelType channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test means an object of any other type never matches, even if it carries
        // the same channel.
        return (obj instanceof RequestChannelNotificationPermission) && this.channel == ((RequestChannelNotificationPermission) obj).channel;
    }

    @Override
    public final int hashCode() {
        return this.channel.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestChannelNotificationPermission(channel=" + this.channel + ")";
    }
}
