/*
 * PlayerAction pairing a current Episode with an episode List. Both go through
 * Checks.checkParameter, and the list is kept by reference, so later mutation of it changes this
 * action's hash.
 */
package app.player.events;

import java.util.List;

import ru.bramemex.aniblast.domain.models.Episode;
import util.Checks;

public final class PlaylistUpdatedAction implements PlayerAction {
    public final Episode currentEpisode;
    public final List episodes;

    public PlaylistUpdatedAction(Episode currentEpisode, List episodes) {
        Checks.checkParameter(currentEpisode, "currentEpisode");
        Checks.checkParameter(episodes, "episodes");
        this.currentEpisode = currentEpisode;
        this.episodes = episodes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistUpdatedAction)) {
            return false;
        }
        PlaylistUpdatedAction that = (PlaylistUpdatedAction) other;
        return Checks.areEqual(this.currentEpisode, that.currentEpisode) && Checks.areEqual(this.episodes, that.episodes);
    }

    public int hashCode() {
        // List.hashCode depends on element order, so the same episodes in a different order give a
        // different hash. The current episode's hash is weighted by 31 before the list hash is
        // added.
        return (this.currentEpisode.hashCode() * 31) + this.episodes.hashCode();
    }

    public String toString() {
        return "PlaylistUpdated(currentEpisode=" + this.currentEpisode + ", episodes=" + this.episodes + ")";
    }
}
