/*
 * Immutable GartaLinEvent that pairs an episode number with an anime URL. Equality needs both
 * parts to match, and the hash folds them together with the usual 31 multiplier.
 */
package app.calvirex;

import app.media.Checks;

public final class CancelEpisodeByEpisode implements GartaLinEvent {

    public final int episodeNumber;
    public final String animeUrl;

    public CancelEpisodeByEpisode(int episodeNumber, String animeUrl) {
        // animeUrl goes through Checks.checkNotNullParameter before it is stored, and hashCode
        // later relies on this because it dereferences the URL without a guard.
        Checks.checkNotNullParameter(animeUrl, "animeUrl");
        this.episodeNumber = episodeNumber;
        this.animeUrl = animeUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelEpisodeByEpisode)) {
            return false;
        }
        CancelEpisodeByEpisode cancelEpisodeByEpisode = (CancelEpisodeByEpisode) obj;
        return (this.episodeNumber == cancelEpisodeByEpisode.episodeNumber) && Checks.areEqual(this.animeUrl, cancelEpisodeByEpisode.animeUrl);
    }

    @Override
    public final int hashCode() {
        // For example, episode 2 with a URL whose hashCode is h gives 2 * 31 + h = 62 + h. Int
        // overflow simply wraps around.
        return (Integer.hashCode(this.episodeNumber) * 31) + this.animeUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "CancelEpisodeByEpisode(episodeNumber=" + this.episodeNumber + ", animeUrl=" + this.animeUrl + ")";
    }
}
