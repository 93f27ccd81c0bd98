/*
 * UI event carrying the episode number and AnimeInfo that arrive with a new intent; equality
 * checks the number first, then the AnimeInfo.
 */
package app.player.events;

import media.Checks;
import ru.bramemex.aniblast.domain.models.AnimeInfo;

public final class OnNewIntent implements UiEvent {
    public final int episodeNumber;
    public final AnimeInfo animeInfo;

    public OnNewIntent(int episodeNumber, AnimeInfo animeInfo) {
        this.episodeNumber = episodeNumber;
        this.animeInfo = animeInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OnNewIntent)) return false;
        OnNewIntent that = (OnNewIntent) obj;
        if (this.episodeNumber != that.episodeNumber) return false;
        return Checks.equal(this.animeInfo, that.animeInfo);
    }

    @Override
    public int hashCode() {
        // The hash is episodeNumber*31 plus the AnimeInfo hash, so episode 2 with an info hash of
        // 10 gives 72; animeInfo must be non-null here, or the call throws NullPointerException.
        int hash = this.episodeNumber * 31;
        hash += this.animeInfo.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "OnNewIntent(episodeNumber=" + this.episodeNumber + ", animeInfo=" + this.animeInfo + ")";
    }
}
