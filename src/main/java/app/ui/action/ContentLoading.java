/*
 * Stateless player event for content that is still loading, shared through its single INSTANCE.
 */
package app.ui.action;

public final class ContentLoading implements PlayerEvent {
    public static final ContentLoading INSTANCE;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentLoading)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A fixed hash, since equals treats any two ContentLoading objects as equal.
        return -244019409;
    }

    public final String toString() {
        return "ContentLoading";
    }

    static {
        ContentLoading contentLoading = new ContentLoading();
        INSTANCE = contentLoading;
    }
}
