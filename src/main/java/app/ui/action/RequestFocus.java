/*
 * Stateless view effect that asks for focus, shared through its single INSTANCE.
 */
package app.ui.action;

public final class RequestFocus implements ViewEffect {
    public static final RequestFocus INSTANCE;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestFocus)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A constant hash is consistent with equals, which accepts any RequestFocus as equal.
        return -1094775999;
    }

    public final String toString() {
        return "RequestFocus";
    }

    static {
        RequestFocus requestFocus = new RequestFocus();
        INSTANCE = requestFocus;
    }
}
