/*
 * Notification action, not a settings action, reporting whether permission for one channel is
 * granted. The channel is identified by a string id, which must be non-null. Both the id and the
 * flag take part in equality and hashing.
 */
package app.settings.action;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateChannelNotificationPermission implements NotificationAction {
    public final String channelId;
    public final boolean isGranted;

    public UpdateChannelNotificationPermission(String channelId, boolean isGranted) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        this.channelId = channelId;
        this.isGranted = isGranted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateChannelNotificationPermission)) {
            return false;
        }
        UpdateChannelNotificationPermission updateChannelNotificationPermission = (UpdateChannelNotificationPermission) obj;
        // The id is compared by content through Intrinsics.areEqual, so two separately built
        // strings with the same characters still match.
        return Intrinsics.areEqual(this.channelId, updateChannelNotificationPermission.channelId) && this.isGranted == updateChannelNotificationPermission.isGranted;
    }

    @Override
    public final int hashCode() {
        // For example, channelId "a" has String hash 97; times 31 that is 3007, and adding 1231
        // for a granted flag gives 4238.
        return Boolean.hashCode(this.isGranted) + (this.channelId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UpdateChannelNotificationPermission(channelId=" + this.channelId + ", isGranted=" + this.isGranted + ")";
    }
}
