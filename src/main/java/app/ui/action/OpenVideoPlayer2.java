/*
 * Pairs an episode number with the AnimeInfo to play as a PlayerEvent, and both fields take part
 * in equals, hashCode and toString.
 */
package app.ui.action;

import ru.bramemex.aniblast.domain.models.AnimeInfo;

public final class OpenVideoPlayer2 implements PlayerEvent {
    public final AnimeInfo animeInfo;
    public final int episodeNumber;

    public OpenVideoPlayer2(int episodeNumber, AnimeInfo animeInfo) {
        this.episodeNumber = episodeNumber;
        this.animeInfo = animeInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OpenVideoPlayer2) && this.episodeNumber == ((OpenVideoPlayer2) obj).episodeNumber && i5.f_2.c(this.animeInfo, ((OpenVideoPlayer2) obj).animeInfo));
    }

    /**
     * Integer.hashCode returns the int itself, so episode 3 contributes 3 times 31 = 93, and the
     * AnimeInfo hash is added to that.
     */
    @Override
    public final int hashCode() {
        return this.animeInfo.hashCode() + (Integer.hashCode(this.episodeNumber) * 31);
    }

    @Override
    public final String toString() {
        // Lists the episode number before the info, matching the constructor parameter order.
        return "OpenVideoPlayer(episodeNumber=" + this.episodeNumber + ", animeInfo=" + this.animeInfo + ")";
    }
}
