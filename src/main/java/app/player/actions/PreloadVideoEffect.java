/*
 * Effect that carries one Episode. Equality goes through ObjectChecks.areEqual on the episodes,
 * and the hash is the episode's own hash.
 */
package app.player.actions;

import app.media.ObjectChecks;
import ru.bramemex.aniblast.domain.models.Episode;

public final class PreloadVideoEffect implements Effect {
    public final Episode episode;

    public PreloadVideoEffect(Episode episode) {
        // The episode is checked by requireNonNullParam before it is stored, so hashCode
        // dereferences it directly.
        ObjectChecks.requireNonNullParam(episode, "episode");
        this.episode = episode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreloadVideoEffect)) {
            return false;
        }
        return ObjectChecks.areEqual(this.episode, ((PreloadVideoEffect) obj).episode);
    }

    public final int hashCode() {
        return this.episode.hashCode();
    }

    public final String toString() {
        return "PreloadVideo(episode=" + this.episode + ")";
    }
}
