/*
 * Defines OpenHistoryAction, a stateless NavigationEvent with a shared INSTANCE, equal to any
 * other instance and hashed to one constant.
 */
package app.blast2;

public final class OpenHistoryAction implements NavigationEvent {

    public static final OpenHistoryAction INSTANCE = new OpenHistoryAction();

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof OpenHistoryAction))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return -1236186413;
    }

    @Override
    public final String toString() {
        // Same text as OpenHistoryEvent, though the types never compare equal.
        return "OpenHistoryScreen";
    }
}
