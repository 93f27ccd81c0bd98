/*
 * A SettingsEffect carrying one NotificationChannelType in the field newEpisodes; equality
 * compares that field by reference, hashCode delegates to it, and toString drops the trailing 2
 * from the class name.
 */
package app.settings.action;

import app.media.ParameterChecks;
import app.notifications2.NotificationChannelType;

public final class RequestChannelNotificationPermission2 implements SettingsEffect {
    public final NotificationChannelType newEpisodes;

    public RequestChannelNotificationPermission2(NotificationChannelType newEpisodes) {
        // The check runs before assignment; hashCode dereferences newEpisodes directly, so a null
        // channel type must not reach the field.
        ParameterChecks.checkNotNullParameter(newEpisodes, "newEpisodes");
        this.newEpisodes = newEpisodes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestChannelNotificationPermission2)) {
            return false;
        }
        return this.newEpisodes == ((RequestChannelNotificationPermission2) obj).newEpisodes;
    }

    @Override
    public final int hashCode() {
        return this.newEpisodes.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestChannelNotificationPermission(newEpisodes=" + this.newEpisodes + ")";
    }
}
