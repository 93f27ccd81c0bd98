/*
 * Defines ExitAction, a stateless NavigationEvent with a shared INSTANCE; any two ExitAction
 * objects are equal and share one fixed hash.
 */
package app.blast2;

public final class ExitAction implements NavigationEvent {

    public static final ExitAction INSTANCE = new ExitAction();

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof ExitAction))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return 1957588769;
    }

    @Override
    public final String toString() {
        // Prints the same text as ExitEvent, yet the two never compare equal.
        return "Exit";
    }
}
