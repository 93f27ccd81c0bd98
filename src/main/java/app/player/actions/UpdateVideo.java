/*
 * Effect holding one episode, which may be null; equality and hash depend only on that episode.
 */
package app.player.actions;

import ru.bramemex.aniblast.domain.models.Episode;

public final class UpdateVideo implements Effect {

    public final Episode episode;

    public UpdateVideo(Episode episode) {
        this.episode = episode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateVideo)) return false;
        return i5.f_2.c(episode, ((UpdateVideo) o).episode);
    }

    @Override
    public final int hashCode() {
        return episode == null ? 0 : episode.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateVideo(episode=" + episode + ")";
    }
}
