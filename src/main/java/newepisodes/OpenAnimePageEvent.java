package newepisodes;

import app.media.Checks;
import ru.bramemex.aniblast.domain.models.AnimeInfo;

/**
 * Screen event that asks to open the page for one anime; equality, hash and text form come from
 * animeInfo alone.
 */
public final class OpenAnimePageEvent implements ScreenEvent {
    public final AnimeInfo animeInfo;

    public OpenAnimePageEvent(AnimeInfo animeInfo) {
        Checks.checkParameter(animeInfo, "animeInfo");
        this.animeInfo = animeInfo;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenAnimePageEvent)) {
            return false;
        }
        OpenAnimePageEvent openAnimePageEvent = (OpenAnimePageEvent) obj;
        if (!Checks.areEqual(this.animeInfo, openAnimePageEvent.animeInfo)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.animeInfo.hashCode();
    }

    public String toString() {
        // Prints with the same "OpenAnimePage(" prefix as OpenAnimePageEffect, but the two types
        // never compare equal.
        return "OpenAnimePage(animeInfo=" + this.animeInfo + ")";
    }
}
