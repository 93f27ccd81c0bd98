/*
 * PlayerAction carrying one Episode. equals goes through Checks.areEqual on that episode, and
 * hashCode is the episode's own hash.
 */
package app.player.events;

import ru.bramemex.aniblast.domain.models.Episode;
import util.Checks;

public final class NextContentLoadedAction implements PlayerAction {
    public final Episode nextEpisode;

    public NextContentLoadedAction(Episode nextEpisode) {
        // The episode is passed to Checks.checkParameter under the name "nextEpisode" before it is
        // stored. hashCode dereferences it without a null test.
        Checks.checkParameter(nextEpisode, "nextEpisode");
        this.nextEpisode = nextEpisode;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NextContentLoadedAction)) {
            return false;
        }
        NextContentLoadedAction that = (NextContentLoadedAction) other;
        return Checks.areEqual(this.nextEpisode, that.nextEpisode);
    }

    public int hashCode() {
        return this.nextEpisode.hashCode();
    }

    public String toString() {
        return "NextContentLoaded(nextEpisode=" + this.nextEpisode + ")";
    }
}
