/*
 * Immutable GartaLinAction that names an episode and the AnimeInfo to play; two actions are equal
 * when both the number and the anime match. It prints as "OpenVideoPlayer(...)", the same text
 * OpenVideoPlayerEvent produces, so printed output does not tell the two apart.
 */
package app.calvirex;

import ru.bramemex.aniblast.domain.models.AnimeInfo;
import app.media.Checks;

public final class OpenVideoPlayerAction implements GartaLinAction {

    public final int episodeNumber;
    public final AnimeInfo animeInfo;

    public OpenVideoPlayerAction(int episodeNumber, AnimeInfo animeInfo) {
        Checks.checkNotNullParameter(animeInfo, "animeInfo");
        this.episodeNumber = episodeNumber;
        this.animeInfo = animeInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenVideoPlayerAction)) {
            return false;
        }
        OpenVideoPlayerAction openVideoPlayerAction = (OpenVideoPlayerAction) obj;
        return (this.episodeNumber == openVideoPlayerAction.episodeNumber) && Checks.areEqual(this.animeInfo, openVideoPlayerAction.animeInfo);
    }

    @Override
    public final int hashCode() {
        // Example: episode 4 with an anime hashing to h yields 4 * 31 + h = 124 + h.
        return (Integer.hashCode(this.episodeNumber) * 31) + this.animeInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenVideoPlayer(episodeNumber=" + this.episodeNumber + ", animeInfo=" + this.animeInfo + ")";
    }
}
