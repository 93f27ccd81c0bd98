/*
 * View effect for opening the video player at an episode number of a given anime. Equality needs
 * both the episode and the AnimeInfo to match.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.AnimeInfo;

public final class OpenVideoPlayer implements ViewEffect {
    public final int episodeNumber;
    public final AnimeInfo animeInfo;

    public OpenVideoPlayer(int episodeNumber, AnimeInfo animeInfo) {
        // Only animeInfo is checked; episodeNumber accepts any int value, including zero and
        // negatives.
        Intrinsics.checkNotNullParameter(animeInfo, "animeInfo");
        this.episodeNumber = episodeNumber;
        this.animeInfo = animeInfo;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenVideoPlayer)) {
            return false;
        }
        OpenVideoPlayer that = (OpenVideoPlayer) other;
        if (this.episodeNumber != that.episodeNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animeInfo, that.animeInfo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so episode 3 contributes 3*31 = 93, to which
        // the animeInfo hash is added.
        return this.animeInfo.hashCode() + Integer.hashCode(this.episodeNumber) * 31;
    }

    public final String toString() {
        return "OpenVideoPlayer(episodeNumber=" + this.episodeNumber + ", animeInfo=" + this.animeInfo + ')';
    }
}
