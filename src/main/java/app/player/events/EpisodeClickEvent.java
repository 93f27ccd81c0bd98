/*
 * UiEvent carrying one Episode. Equality and hash delegate entirely to that episode, so events
 * built for equal episodes compare equal.
 */
package app.player.events;

import ru.bramemex.aniblast.domain.models.Episode;
import util.Checks;

public final class EpisodeClickEvent implements UiEvent {
    public final Episode episode;

    public EpisodeClickEvent(Episode episode) {
        // The episode goes through Checks.checkParameter under the name "episode" before it is
        // stored. hashCode later calls episode.hashCode() directly.
        Checks.checkParameter(episode, "episode");
        this.episode = episode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodeClickEvent)) {
            return false;
        }
        EpisodeClickEvent that = (EpisodeClickEvent) other;
        return Checks.areEqual(this.episode, that.episode);
    }

    @Override
    public int hashCode() {
        return this.episode.hashCode();
    }

    @Override
    public String toString() {
        return "EpisodeClick(episode=" + this.episode + ")";
    }
}
