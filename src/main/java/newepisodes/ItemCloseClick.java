package newepisodes;

import app.media.Checks;
import ru.bramemex.aniblast.domain.models.AnimeInfo;

/**
 * User action that carries the anime whose close control was used; equality, hash and text form
 * all come from animeInfo.
 */
public final class ItemCloseClick implements UserAction {
    public final AnimeInfo animeInfo;

    public ItemCloseClick(AnimeInfo animeInfo) {
        // animeInfo goes through Checks.checkParameter before it is stored; this is the value
        // hashCode later dereferences.
        Checks.checkParameter(animeInfo, "animeInfo");
        this.animeInfo = animeInfo;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemCloseClick)) {
            return false;
        }
        ItemCloseClick itemCloseClick = (ItemCloseClick) obj;
        if (!Checks.areEqual(this.animeInfo, itemCloseClick.animeInfo)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.animeInfo.hashCode();
    }

    public String toString() {
        return "ItemCloseClick(animeInfo=" + this.animeInfo + ")";
    }
}
