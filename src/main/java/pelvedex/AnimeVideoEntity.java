/*
 * Holds a timestamp, an AnimeInfo and an Episode as a serializable value. equals checks
 * updatedTime first and then animeInfo and episode through i5.f_2.c, and hashCode and toString use
 * the same three fields in that order.
 */
package pelvedex;

import java.io.Serializable;

import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.Episode;

public final class AnimeVideoEntity implements Serializable {
    public final long updatedTime;
    public final AnimeInfo animeInfo;
    public final Episode episode;

    public AnimeVideoEntity(long updatedTime, AnimeInfo animeInfo, Episode episode) {
        this.updatedTime = updatedTime;
        this.animeInfo = animeInfo;
        this.episode = episode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnimeVideoEntity)) {
            return false;
        } else {
            AnimeVideoEntity entity = (AnimeVideoEntity) other;
            // The cheap long comparison runs first, so instances with different times are rejected
            // before the object fields are compared.
            if (this.updatedTime != entity.updatedTime) {
                return false;
            } else if (!i5.f_2.c(this.animeInfo, entity.animeInfo)) {
                return false;
            } else {
                return i5.f_2.c(this.episode, entity.episode);
            }
        }
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32-bit halves, so updatedTime 1 gives 1, and the
        // result is then (1 * 31 + animeInfoHash) * 31 + episodeHash.
        int timeHash = Long.hashCode(this.updatedTime);
        // animeInfo and episode are hashed directly, so both must be non-null for hashCode to
        // work.
        int result = ((timeHash * 31 + this.animeInfo.hashCode()) * 31) + this.episode.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AnimeVideoEntity(updatedTime=" + updatedTime + ", animeInfo=" + animeInfo + ", episode=" + episode + ")";
    }
}
