/*
 * Defines OpenNewEpisodesEvent, a stateless BlastStateEvent with a shared INSTANCE, equal to every
 * other instance and hashed to one constant.
 */
package app.blast2;

public final class OpenNewEpisodesEvent implements BlastStateEvent {

    public static final OpenNewEpisodesEvent INSTANCE = new OpenNewEpisodesEvent();

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof OpenNewEpisodesEvent))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return -1427227997;
    }

    @Override
    public final String toString() {
        // Same text as OpenNewEpisodesAction; equality still checks the type.
        return "OpenNewEpisodesScreen";
    }
}
