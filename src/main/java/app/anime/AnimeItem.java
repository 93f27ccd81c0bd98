/*
 * Pairs an AnimeInfo with an optional AnimeNewEpisodeItem as an immutable value object. Its
 * equals, hashCode and toString cover both fields, so two items with equal parts count as the
 * same.
 */
package app.anime;

import kotlin.jvm.internal.Intrinsics;

import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.AnimeNewEpisodeItem;

public final class AnimeItem {

    public final AnimeInfo animeInfo;

    public final AnimeNewEpisodeItem newEpisode;

    /**
     * animeInfo must not be null, and Kotlin's check throws at once if it is; newEpisode may be
     * null.
     */
    public AnimeItem(AnimeInfo animeInfo, AnimeNewEpisodeItem newEpisode) {
        Intrinsics.checkNotNullParameter(animeInfo, "animeInfo");
        this.animeInfo = animeInfo;
        this.newEpisode = newEpisode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimeItem)) {
            return false;
        }
        AnimeItem animeItem = (AnimeItem) obj;
        if (!Intrinsics.areEqual(animeInfo, animeItem.animeInfo)) {
            return false;
        }
        return Intrinsics.areEqual(newEpisode, animeItem.newEpisode);
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * info hash + episode hash, where a null episode counts as 0; for an info
        // hash of 2 and no episode the result is 62.
        int result = animeInfo.hashCode() * 31;
        AnimeNewEpisodeItem episode = newEpisode;
        return result + (episode == null ? 0 : episode.hashCode());
    }

    @Override
    public final String toString() {
        return "AnimeItem(animeInfo=" + animeInfo + ", newEpisode=" + newEpisode + ")";
    }
}
