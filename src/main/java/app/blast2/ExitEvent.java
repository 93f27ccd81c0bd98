/*
 * Defines ExitEvent, a stateless BlastStateEvent with a shared INSTANCE, equal to any ExitEvent
 * and hashed to one constant.
 */
package app.blast2;

public final class ExitEvent implements BlastStateEvent {

    public static final ExitEvent INSTANCE = new ExitEvent();

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof ExitEvent))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return 1498920021;
    }

    @Override
    public final String toString() {
        // Same text as ExitAction, so log output alone cannot tell them apart.
        return "Exit";
    }
}
