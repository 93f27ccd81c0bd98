package newepisodes;

import app.media.Checks;
import ru.bramemex.aniblast.domain.models.AnimeInfo;

/**
 * User action that carries the tapped anime; equality and hash come from animeInfo alone.
 */
public final class ItemClick implements UserAction {
    public final AnimeInfo animeInfo;

    /**
     * Unlike ItemCloseClick, this constructor stores animeInfo without Checks.checkParameter, so
     * hashCode needs it to be non-null.
     */
    public ItemClick(AnimeInfo animeInfo) {
        this.animeInfo = animeInfo;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemClick)) {
            return false;
        }
        ItemClick itemClick = (ItemClick) obj;
        if (!Checks.areEqual(this.animeInfo, itemClick.animeInfo)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.animeInfo.hashCode();
    }

    public String toString() {
        return "ItemClick(animeInfo=" + this.animeInfo + ")";
    }
}
