/*
 * Defines a stateless BlastStateEvent with a shared INSTANCE; equality checks only the type, and
 * the hash is one constant.
 */
package app.blast2;

public final class OpenDownloadedTitlesEvent implements BlastStateEvent {

    public static final OpenDownloadedTitlesEvent INSTANCE = new OpenDownloadedTitlesEvent();

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof OpenDownloadedTitlesEvent))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return -1693695729;
    }

    @Override
    public final String toString() {
        // Text matches OpenDownloadedTitlesAction, but equality still checks the type.
        return "OpenDownloadedTitlesScreen";
    }
}
