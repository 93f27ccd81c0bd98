/*
 * Stateless player event for an ad that is still loading, shared as one instance under two static
 * names.
 */
package app.ui.action;

public final class AdLoading implements PlayerEvent {
    public static final AdLoading INSTANCE;
    /** INSTANCE under the name app.calendar.flows.FlowMapper reads it by. */
    public static final AdLoading instance;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdLoading)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // With no fields to hash, a fixed value keeps hashCode consistent with equals, which
        // accepts any AdLoading.
        return -1715519635;
    }

    public final String toString() {
        return "AdLoading";
    }

    static {
        AdLoading adLoading = new AdLoading();
        INSTANCE = adLoading;
        // Both fields hold the same object, so identity checks against either name succeed.
        instance = adLoading;
    }
}
