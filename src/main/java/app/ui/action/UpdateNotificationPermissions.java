/*
 * Player event that bundles three permission flags. The constructor takes post-notification first,
 * then global, then new-episodes. equals, hashCode and toString all walk the flags in that same
 * order, not in field declaration order.
 */
package app.ui.action;

import app.tasks.BooleanFormatUtils;
import app.calendar.flows.Utils;

public final class UpdateNotificationPermissions implements PlayerEvent {
    public final boolean isGlobalGranted;
    public final boolean isNewEpisodesGranted;
    public final boolean isPostNotificationGranted;

    /**
     * The argument order differs from the field declaration order, so callers must pass the
     * post-notification flag first; swapping positional booleans would compile silently.
     */
    public UpdateNotificationPermissions(boolean isPostNotificationGranted, boolean isGlobalGranted, boolean isNewEpisodesGranted) {
        this.isPostNotificationGranted = isPostNotificationGranted;
        this.isGlobalGranted = isGlobalGranted;
        this.isNewEpisodesGranted = isNewEpisodesGranted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateNotificationPermissions)) {
            return false;
        }
        UpdateNotificationPermissions updateNotificationPermissions = (UpdateNotificationPermissions) obj;
        // The flags are checked in constructor order, and the first mismatch returns false without
        // looking at the rest.
        if (this.isPostNotificationGranted != updateNotificationPermissions.isPostNotificationGranted) {
            return false;
        }
        if (this.isGlobalGranted != updateNotificationPermissions.isGlobalGranted) {
            return false;
        }
        if (this.isNewEpisodesGranted != updateNotificationPermissions.isNewEpisodesGranted) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The post-notification hash, multiplied by 31, seeds the combination with
        // isGlobalGranted. The new-episodes hash is added last, so all three flags are folded in
        // constructor order.
        int hashBoolean = Utils.hashBoolean(this.isGlobalGranted, Boolean.hashCode(this.isPostNotificationGranted) * 31, 31);
        return Boolean.hashCode(this.isNewEpisodesGranted) + hashBoolean;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateNotificationPermissions(isPostNotificationGranted=");
        sb.append(this.isPostNotificationGranted);
        sb.append(", isGlobalGranted=");
        sb.append(this.isGlobalGranted);
        sb.append(", isNewEpisodesGranted=");
        return BooleanFormatUtils.finishWith(sb, this.isNewEpisodesGranted, ")");
    }
}
