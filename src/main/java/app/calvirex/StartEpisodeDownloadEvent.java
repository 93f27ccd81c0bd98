/*
 * Immutable GartaLinEvent that mirrors StartEpisodeDownloadAction field for field, with the same
 * null check and the same text form. As a distinct class, it never equals the action, even when
 * the contents match.
 */
package app.calvirex;

import ru.bramemex.aniblast.domain.models.AnimeInfo;
import app.media.Checks;

public final class StartEpisodeDownloadEvent implements GartaLinEvent {

    public final int episodeNumber;
    public final AnimeInfo animeInfo;

    public StartEpisodeDownloadEvent(int episodeNumber, AnimeInfo animeInfo) {
        Checks.checkNotNullParameter(animeInfo, "animeInfo");
        this.episodeNumber = episodeNumber;
        this.animeInfo = animeInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartEpisodeDownloadEvent)) {
            return false;
        }
        StartEpisodeDownloadEvent startEpisodeDownloadEvent = (StartEpisodeDownloadEvent) obj;
        return (this.episodeNumber == startEpisodeDownloadEvent.episodeNumber) && Checks.areEqual(this.animeInfo, startEpisodeDownloadEvent.animeInfo);
    }

    @Override
    public final int hashCode() {
        // Equals 31 * Integer.hashCode(episodeNumber) + the anime's hash, because Integer.hashCode
        // of an int is the int itself. Episode 10 with an anime hash of h gives 310 + h.
        return (this.episodeNumber * 31) + this.animeInfo.hashCode();
    }

    @Override
    public final String toString() {
        // The fields are read into locals and then concatenated, giving text such as
        // "StartEpisodeDownload(episodeNumber=10, animeInfo=...)".
        int startEpisodeDownloadNumber = this.episodeNumber;
        AnimeInfo animeInfo = this.animeInfo;
        return "StartEpisodeDownload(episodeNumber=" + startEpisodeDownloadNumber + ", animeInfo=" + animeInfo + ")";
    }
}
