/*
 * Defines OpenNewEpisodesAction, a stateless NavigationEvent with a shared INSTANCE; equality
 * checks only the type, and the hash is fixed.
 */
package app.blast2;

public final class OpenNewEpisodesAction implements NavigationEvent {

    public static final OpenNewEpisodesAction INSTANCE = new OpenNewEpisodesAction();

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof OpenNewEpisodesAction))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return -1998393001;
    }

    @Override
    public final String toString() {
        // Same text as OpenNewEpisodesEvent, although the two never compare equal.
        return "OpenNewEpisodesScreen";
    }
}
