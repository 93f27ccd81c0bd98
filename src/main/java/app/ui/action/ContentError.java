/*
 * Stateless player event for failed content loading, shared through its single INSTANCE.
 */
package app.ui.action;

public final class ContentError implements PlayerEvent {
    public static final ContentError INSTANCE;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A constant hash matches equals, which treats every ContentError as equal to any other.
        return 1141989563;
    }

    public final String toString() {
        return "ContentError";
    }

    static {
        ContentError contentError = new ContentError();
        INSTANCE = contentError;
    }
}
