/*
 * Notification action carrying three grant flags at once: post notifications, global, and new
 * episodes. Each of the eight combinations is a distinct value. equals requires all three flags to
 * match, and hashCode and toString process them in declaration order.
 */
package app.settings.action;

import app.text.StringBuilderUtils;
import app.tasks.BooleanFormatUtils;

public final class UpdateNotificationPermission implements NotificationAction {
    public final boolean isPostNotificationGranted;
    public final boolean isGlobalGranted;
    public final boolean isNewEpisodesGranted;

    public UpdateNotificationPermission(boolean isPostNotificationGranted, boolean isGlobalGranted, boolean isNewEpisodesGranted) {
        this.isPostNotificationGranted = isPostNotificationGranted;
        this.isGlobalGranted = isGlobalGranted;
        this.isNewEpisodesGranted = isNewEpisodesGranted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateNotificationPermission)) {
            return false;
        }
        UpdateNotificationPermission updateNotificationPermission = (UpdateNotificationPermission) obj;
        return this.isPostNotificationGranted == updateNotificationPermission.isPostNotificationGranted && this.isGlobalGranted == updateNotificationPermission.isGlobalGranted && this.isNewEpisodesGranted == updateNotificationPermission.isNewEpisodesGranted;
    }

    @Override
    public final int hashCode() {
        // The post flag's Boolean.hashCode times 31 seeds addHash, together with the global flag
        // and 31. The new-episodes flag's Boolean.hashCode is added last, with no multiply.
        return Boolean.hashCode(this.isNewEpisodesGranted) + StringBuilderUtils.addHash(this.isGlobalGranted, Boolean.hashCode(this.isPostNotificationGranted) * 31, 31);
    }

    @Override
    public final String toString() {
        // The first two pairs are appended directly. Only the last flag and the closing
        // parenthesis go through appendBooleanString.
        return BooleanFormatUtils.appendBooleanString(new StringBuilder("UpdateNotificationPermission(isPostNotificationGranted=").append(this.isPostNotificationGranted).append(", isGlobalGranted=").append(this.isGlobalGranted).append(", isNewEpisodesGranted="), this.isNewEpisodesGranted, ")");
    }
}
