/*
 * Captures the orientation and three notification-permission flags as a UiEvent, and all four
 * booleans take part in equals, hashCode and toString.
 */
package app.ui.action;

import app.calendar.flows.Utils;

public final class OnResume implements UiEvent {
    public final boolean isGlobalGranted;
    public final boolean isLandscape;
    public final boolean isNewEpisodesGranted;
    public final boolean isPostNotificationGranted;

    /**
     * The parameter order differs from the field declaration order: landscape, post-notification,
     * global, then new-episodes, so positional callers must follow it.
     */
    public OnResume(boolean isLandscape, boolean isPostNotificationGranted, boolean isGlobalGranted, boolean isNewEpisodesGranted) {
        this.isLandscape = isLandscape;
        this.isPostNotificationGranted = isPostNotificationGranted;
        this.isGlobalGranted = isGlobalGranted;
        this.isNewEpisodesGranted = isNewEpisodesGranted;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OnResume) && this.isLandscape == ((OnResume) obj).isLandscape && this.isPostNotificationGranted == ((OnResume) obj).isPostNotificationGranted && this.isGlobalGranted == ((OnResume) obj).isGlobalGranted && this.isNewEpisodesGranted == ((OnResume) obj).isNewEpisodesGranted);
    }

    /**
     * Starts from Boolean.hashCode(isLandscape) times 31, which is 38161 when landscape is true,
     * then folds in the post-notification and global flags through Utils.hashBoolean with
     * multiplier 31, and adds the new-episodes hash last.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isNewEpisodesGranted) + Utils.hashBoolean(this.isGlobalGranted, Utils.hashBoolean(this.isPostNotificationGranted, Boolean.hashCode(this.isLandscape) * 31, 31), 31);
    }

    /**
     * Lists the flags in constructor order, not in field declaration order.
     */
    @Override
    public final String toString() {
        return "OnResume(isLandscape=" + this.isLandscape + ", isPostNotificationGranted=" + this.isPostNotificationGranted + ", isGlobalGranted=" + this.isGlobalGranted + ", isNewEpisodesGranted=" + this.isNewEpisodesGranted + ")";
    }
}
