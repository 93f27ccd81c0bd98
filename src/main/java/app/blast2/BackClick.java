/*
 * Defines BackClick, a stateless BlastUiEvent with a shared INSTANCE. Equality checks only the
 * type, so every BackClick equals every other one.
 */
package app.blast2;

public final class BackClick implements BlastUiEvent {

    public static final BackClick INSTANCE = new BackClick();

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof BackClick))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps all equal instances hashing alike.
        return -1384535251;
    }

    @Override
    public final String toString() {
        return "BackClick";
    }
}
