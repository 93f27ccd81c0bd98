/*
 * Defines a stateless NavigationEvent with a shared INSTANCE; any two instances are equal and hash
 * to one constant.
 */
package app.blast2;

public final class OpenDownloadedTitlesAction implements NavigationEvent {

    public static final OpenDownloadedTitlesAction INSTANCE = new OpenDownloadedTitlesAction();

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof OpenDownloadedTitlesAction))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return 448895707;
    }

    @Override
    public final String toString() {
        // Text matches OpenDownloadedTitlesEvent, although the two types never compare equal.
        return "OpenDownloadedTitlesScreen";
    }
}
