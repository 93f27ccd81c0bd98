/*
 * Pairs one AnimeVideoEntity with a list of videos as a value object. equals compares both fields
 * through i5.f_2.c, hashCode combines them as animeHash * 31 + videos.hashCode(), and toString
 * prints both.
 */
package pelvedex;

import java.util.ArrayList;
import java.util.List;

public final class AnimeHistoryEntity {
    public final AnimeVideoEntity anime;
    public final List videos;

    public AnimeHistoryEntity(AnimeVideoEntity anime, ArrayList videos) {
        this.anime = anime;
        // The caller's ArrayList reference is stored as it is, so later changes the caller makes
        // to that list show through videos.
        this.videos = (List) videos;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnimeHistoryEntity)) {
            return false;
        } else {
            AnimeHistoryEntity entity = (AnimeHistoryEntity) other;
            if (!i5.f_2.c(this.anime, entity.anime)) {
                return false;
            } else {
                return i5.f_2.c(this.videos, entity.videos);
            }
        }
    }

    @Override
    public int hashCode() {
        // videos must be non-null, or hashCode throws NullPointerException.
        int result = this.anime == null ? 0 : this.anime.hashCode();
        // A null anime contributes 0, so in that case the hash is just videos.hashCode().
        return result * 31 + this.videos.hashCode();
    }

    @Override
    public String toString() {
        return "AnimeHistoryEntity(anime=" + anime + ", videos=" + videos + ")";
    }
}
