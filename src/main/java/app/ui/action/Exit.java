/*
 * Stateless player event that signals exit, shared through its single INSTANCE.
 */
package app.ui.action;

public final class Exit implements PlayerEvent {
    public static final Exit INSTANCE;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Exit)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A constant hash, since equals matches any Exit.
        return -863243062;
    }

    public final String toString() {
        return "Exit";
    }

    static {
        Exit exit = new Exit();
        INSTANCE = exit;
    }
}
