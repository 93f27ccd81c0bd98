/*
 * Immutable GartaLinAction that asks to start downloading one episode of a given anime, and both
 * fields take part in equals. The constructor passes animeInfo through
 * Checks.checkNotNullParameter, and hashCode relies on that when it dereferences the anime.
 */
package app.calvirex;

import ru.bramemex.aniblast.domain.models.AnimeInfo;
import app.media.Checks;

public final class StartEpisodeDownloadAction implements GartaLinAction {

    public final int episodeNumber;
    public final AnimeInfo animeInfo;

    public StartEpisodeDownloadAction(int episodeNumber, AnimeInfo animeInfo) {
        Checks.checkNotNullParameter(animeInfo, "animeInfo");
        this.episodeNumber = episodeNumber;
        this.animeInfo = animeInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartEpisodeDownloadAction)) {
            return false;
        }
        StartEpisodeDownloadAction startEpisodeDownloadAction = (StartEpisodeDownloadAction) obj;
        return (this.episodeNumber == startEpisodeDownloadAction.episodeNumber) && Checks.areEqual(this.animeInfo, startEpisodeDownloadAction.animeInfo);
    }

    @Override
    public final int hashCode() {
        // Example: episode 1 with an anime hash of h gives 1 * 31 + h = 31 + h.
        return (Integer.hashCode(this.episodeNumber) * 31) + this.animeInfo.hashCode();
    }

    @Override
    public final String toString() {
        // Prints without the Action suffix, giving the same text as StartEpisodeDownloadEvent.
        return "StartEpisodeDownload(episodeNumber=" + this.episodeNumber + ", animeInfo=" + this.animeInfo + ")";
    }
}
