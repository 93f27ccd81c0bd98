/*
 * Stateless ListEvent with a shared instance; every CloseAction equals every other and all share
 * one constant hash, so a fresh instance behaves like the singleton.
 */
package app.calendar;

public final class CloseAction implements ListEvent {
    public static final CloseAction instance = new CloseAction();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseAction)) {
            return false;
        }
        CloseAction closeAction = (CloseAction) obj;
        return true;
    }

    public final int hashCode() {
        return 199958248;
    }

    public String toString() {
        return "Close";
    }
}
