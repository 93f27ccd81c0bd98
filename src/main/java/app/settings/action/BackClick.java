/*
 * A data-free NotificationAction with a shared INSTANCE; every BackClick compares equal, so a
 * constant hash code and a fixed name fully describe it.
 */
package app.settings.action;

public final class BackClick implements NotificationAction {
    public static final BackClick INSTANCE = new BackClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1803687439;
    }

    @Override
    public final String toString() {
        return "BackClick";
    }
}
