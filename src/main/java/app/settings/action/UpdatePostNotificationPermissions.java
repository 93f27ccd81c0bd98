/*
 * Notification action carrying one isGranted flag. Instances are equal when the flags match, and
 * the hash is Boolean.hashCode, so true gives 1231 and false 1237. Only two distinct values exist.
 */
package app.settings.action;

import app.tasks.BooleanFormatUtils;

public final class UpdatePostNotificationPermissions implements NotificationAction {
    public final boolean isGranted;

    public UpdatePostNotificationPermissions(boolean isGranted) {
        this.isGranted = isGranted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UpdatePostNotificationPermissions)) return false;
        return this.isGranted == ((UpdatePostNotificationPermissions) obj).isGranted;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isGranted);
    }

    @Override
    public final String toString() {
        return BooleanFormatUtils.appendBooleanString(new StringBuilder("UpdatePostNotificationPermissions(isGranted="), this.isGranted, ")");
    }
}
