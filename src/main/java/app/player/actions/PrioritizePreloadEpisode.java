/*
 * Effect holding one episode, which may be null; equality and hash depend only on that episode.
 */
package app.player.actions;

import ru.bramemex.aniblast.domain.models.Episode;

public final class PrioritizePreloadEpisode implements Effect {

    public final Episode episode;

    public PrioritizePreloadEpisode(Episode episode) {
        this.episode = episode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PrioritizePreloadEpisode)) return false;
        return i5.f_2.c(episode, ((PrioritizePreloadEpisode) o).episode);
    }

    @Override
    public final int hashCode() {
        return episode == null ? 0 : episode.hashCode();
    }

    @Override
    public final String toString() {
        // The text prefix is PrioritizePreload, the same one PrioritizePreloadVideo prints, so log
        // output alone does not tell the two apart.
        return "PrioritizePreload(episode=" + episode + ")";
    }
}
