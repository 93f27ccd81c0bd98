/*
 * Defines OpenHistoryEvent, a stateless BlastStateEvent with a shared INSTANCE; all instances are
 * equal and share one hash.
 */
package app.blast2;

public final class OpenHistoryEvent implements BlastStateEvent {

    public static final OpenHistoryEvent INSTANCE = new OpenHistoryEvent();

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof OpenHistoryEvent))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return 346888735;
    }

    @Override
    public final String toString() {
        // Same text as OpenHistoryAction; only the type tells them apart.
        return "OpenHistoryScreen";
    }
}
