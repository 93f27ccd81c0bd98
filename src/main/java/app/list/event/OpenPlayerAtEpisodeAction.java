/*
 * A ScreenEvent that pairs an AnimeInfo with an episode number. Two events are equal only when
 * both the info and the number match, and the hash combines both.
 */
package app.list.event;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.AnimeInfo;

public final class OpenPlayerAtEpisodeAction implements ScreenEvent {
    public final AnimeInfo animeInfo;
    public final int episodeNumber;

    /**
     * Takes episodeNumber first, the reverse of the field order, so positional callers must pass
     * the int before the info.
     */
    public OpenPlayerAtEpisodeAction(int episodeNumber, AnimeInfo animeInfo) {
        Intrinsics.checkNotNullParameter(animeInfo, "animeInfo");
        this.animeInfo = animeInfo;
        this.episodeNumber = episodeNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenPlayerAtEpisodeAction)) {
            return false;
        } else {
            OpenPlayerAtEpisodeAction that = (OpenPlayerAtEpisodeAction) other;
            return Intrinsics.areEqual(this.animeInfo, that.animeInfo) && this.episodeNumber == that.episodeNumber;
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so an info hashing to 10 with episode 3 gives
        // 10*31+3 = 313; overflow simply wraps.
        return this.animeInfo.hashCode() * 31 + Integer.hashCode(this.episodeNumber);
    }

    @Override
    public final String toString() {
        return "OpenVideoPlayerWithPage(animeInfo=" + this.animeInfo + ", episodeNumber=" + this.episodeNumber + ")";
    }
}
