/*
 * Immutable GartaLinEvent with the same two fields and the same printed form as
 * OpenVideoPlayerAction. Because it is a separate type, the instanceof test in equals keeps an
 * event from ever equalling an action with the same contents.
 */
package app.calvirex;

import ru.bramemex.aniblast.domain.models.AnimeInfo;
import app.media.Checks;

public final class OpenVideoPlayerEvent implements GartaLinEvent {

    public final int episodeNumber;
    public final AnimeInfo animeInfo;

    /**
     * hashCode dereferences animeInfo, so it must be non-null whenever the event is hashed.
     */
    public OpenVideoPlayerEvent(int episodeNumber, AnimeInfo animeInfo) {
        this.episodeNumber = episodeNumber;
        this.animeInfo = animeInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenVideoPlayerEvent)) {
            return false;
        }
        OpenVideoPlayerEvent videoPlayerEvent = (OpenVideoPlayerEvent) obj;
        return (this.episodeNumber == videoPlayerEvent.episodeNumber) && Checks.areEqual(this.animeInfo, videoPlayerEvent.animeInfo);
    }

    @Override
    public final int hashCode() {
        // Gives the same value as the Integer.hashCode form in OpenVideoPlayerAction, because
        // Integer.hashCode returns its argument. Both compute 31 * episode + the anime's hash.
        return (this.episodeNumber * 31) + this.animeInfo.hashCode();
    }

    @Override
    public final String toString() {
        int videoPlayerEpisodeNumber = this.episodeNumber;
        AnimeInfo animeInfo = this.animeInfo;
        return "OpenVideoPlayer(episodeNumber=" + videoPlayerEpisodeNumber + ", animeInfo=" + animeInfo + ")";
    }
}
