/*
 * Marker UiEvent with no fields. Any EpisodesClickEvent equals INSTANCE, and all of them share one
 * constant hash, so equality never depends on identity.
 */
package app.player.events;

public final class EpisodesClickEvent implements UiEvent {
    public static final EpisodesClickEvent INSTANCE = new EpisodesClickEvent();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof EpisodesClickEvent;
    }

    @Override
    public int hashCode() {
        return 1891550989;
    }

    @Override
    public String toString() {
        return "EpisodesClick";
    }
}
