/*
 * Holds the full description of one anime title as a value object. Every field is final except the
 * favourite flag and its timestamp, which can be reassigned. copy$default builds a new instance
 * that reuses every field of an existing one and replaces only the poster and the three favourite
 * and subscription values, as chosen by a bit mask. equals, hashCode and toString cover all
 * twenty-two fields in constructor order, so two instances match only when every field matches.
 */
package pelvedex;

import java.util.List;

import ru.bramemex.aniblast.domain.models.EpisodesCount;
import ru.bramemex.aniblast.domain.models.Names;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.Rating;
import ru.bramemex.aniblast.domain.models.Site;

public final class AnimeInfoEntity {
    /**
     * Compared by reference in equals, not through i5.f_2.c.
     */
    public final Site site;
    public final String url;
    public final String status;
    public final QualityImage poster;
    public final int animeId;
    public final Names names;
    public final EpisodesCount episodesCount;
    public final String nextEpisodeDate;
    public final List genres;
    public final String ageOfRestriction;
    public final List voiceActing;
    public final String type;
    public final String duration;
    public final Rating rating;
    public final String dateOfReleased;
    public final String description;
    public final List linkedAnime;
    public final List episodeParameters;
    public final List screenshots;
    /**
     * Not final, unlike most fields: changing it in place changes what equals and hashCode return
     * for this instance.
     */
    public boolean isFavorite;
    public final boolean isSubscribeNewEpisodes;
    /**
     * Reassignable like isFavorite; copy$default puts a new value into a new instance when bit
     * 2097152 of the mask is clear.
     */
    public long favoriteAddedAt;


    /**
     * Stores each argument as given without any checks, although hashCode later relies on several
     * of them being non-null.
     */
    public AnimeInfoEntity(
            Site site,
            String url,
            String status,
            QualityImage poster,
            int animeId,
            Names names,
            EpisodesCount episodesCount,
            String nextEpisodeDate,
            List genres,
            String ageOfRestriction,
            List voiceActing,
            String type,
            String duration,
            Rating rating,
            String dateOfReleased,
            String description,
            List linkedAnime,
            List episodeParameters,
            List screenshots,
            boolean isFavorite,
            boolean isSubscribeNewEpisodes,
            long favoriteAddedAt
    ) {
        this.site = site;
        this.url = url;
        this.status = status;
        this.poster = poster;
        this.animeId = animeId;
        this.names = names;
        this.episodesCount = episodesCount;
        this.nextEpisodeDate = nextEpisodeDate;
        this.genres = genres;
        this.ageOfRestriction = ageOfRestriction;
        this.voiceActing = voiceActing;
        this.type = type;
        this.duration = duration;
        this.rating = rating;
        this.dateOfReleased = dateOfReleased;
        this.description = description;
        this.linkedAnime = linkedAnime;
        this.episodeParameters = episodeParameters;
        this.screenshots = screenshots;
        this.isFavorite = isFavorite;
        this.isSubscribeNewEpisodes = isSubscribeNewEpisodes;
        this.favoriteAddedAt = favoriteAddedAt;
    }

    // bits set in mask make the matching argument fall back to the entity's current value
    public static AnimeInfoEntity copy$default(
            AnimeInfoEntity entity,
            QualityImage poster,
            boolean isFavorite,
            boolean isSubscribeNewEpisodes,
            long favoriteAddedAt,
            int mask
    ) {
        // Each tested bit sits at its field's position in the constructor's parameter list,
        // counted from zero: 8 is bit 3 (poster), and 524288, 1048576 and 2097152 are bits 19, 20
        // and 21 (the last three parameters). For example, mask 524296 (8 + 524288) keeps the old
        // poster and isFavorite but takes the passed subscription flag and timestamp.
        if ((mask & 8) != 0) {
            poster = entity.poster;
        }

        if ((mask & 524288) != 0) {
            isFavorite = entity.isFavorite;
        }

        if ((mask & 1048576) != 0) {
            isSubscribeNewEpisodes = entity.isSubscribeNewEpisodes;
        }

        if ((mask & 2097152) != 0) {
            favoriteAddedAt = entity.favoriteAddedAt;
        }

        // Every field outside the mask is taken from entity unchanged, and the list fields are
        // passed on as the same references, so the copy and its source share those lists.
        return new AnimeInfoEntity(
                entity.site,
                entity.url,
                entity.status,
                poster,
                entity.animeId,
                entity.names,
                entity.episodesCount,
                entity.nextEpisodeDate,
                entity.genres,
                entity.ageOfRestriction,
                entity.voiceActing,
                entity.type,
                entity.duration,
                entity.rating,
                entity.dateOfReleased,
                entity.description,
                entity.linkedAnime,
                entity.episodeParameters,
                entity.screenshots,
                isFavorite,
                isSubscribeNewEpisodes,
                favoriteAddedAt
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AnimeInfoEntity)) {
            return false;
        }

        AnimeInfoEntity entity = (AnimeInfoEntity) other;
        // The checks run in constructor order and stop at the first mismatch. site is compared by
        // reference; animeId, the two flags and favoriteAddedAt are compared with ==; every other
        // field goes through i5.f_2.c.
        if (this.site != entity.site) {
            return false;
        }

        if (!i5.f_2.c(this.url, entity.url)) {
            return false;
        }

        if (!i5.f_2.c(this.status, entity.status)) {
            return false;
        }

        if (!i5.f_2.c(this.poster, entity.poster)) {
            return false;
        }

        if (this.animeId != entity.animeId) {
            return false;
        }

        if (!i5.f_2.c(this.names, entity.names)) {
            return false;
        }

        if (!i5.f_2.c(this.episodesCount, entity.episodesCount)) {
            return false;
        }

        if (!i5.f_2.c(this.nextEpisodeDate, entity.nextEpisodeDate)) {
            return false;
        }

        if (!i5.f_2.c(this.genres, entity.genres)) {
            return false;
        }

        if (!i5.f_2.c(this.ageOfRestriction, entity.ageOfRestriction)) {
            return false;
        }

        if (!i5.f_2.c(this.voiceActing, entity.voiceActing)) {
            return false;
        }

        if (!i5.f_2.c(this.type, entity.type)) {
            return false;
        }

        if (!i5.f_2.c(this.duration, entity.duration)) {
            return false;
        }

        if (!i5.f_2.c(this.rating, entity.rating)) {
            return false;
        }

        if (!i5.f_2.c(this.dateOfReleased, entity.dateOfReleased)) {
            return false;
        }

        if (!i5.f_2.c(this.description, entity.description)) {
            return false;
        }

        if (!i5.f_2.c(this.linkedAnime, entity.linkedAnime)) {
            return false;
        }

        if (!i5.f_2.c(this.episodeParameters, entity.episodeParameters)) {
            return false;
        }

        if (!i5.f_2.c(this.screenshots, entity.screenshots)) {
            return false;
        }

        // isFavorite and favoriteAddedAt are mutable, so the result for the same pair of objects
        // can change after either one is reassigned.
        if (this.isFavorite != entity.isFavorite) {
            return false;
        }

        if (this.isSubscribeNewEpisodes != entity.isSubscribeNewEpisodes) {
            return false;
        }

        return this.favoriteAddedAt == entity.favoriteAddedAt;
    }

    @Override
    public int hashCode() {
        // Folds each field into result as result * 31 + fieldHash, in constructor order. Guarded
        // fields add 0 when null. site, url, names, genres, voiceActing, rating, description,
        // linkedAnime and screenshots are hashed directly, so they must be non-null.
        int result = ((site.hashCode() * 31 + url.hashCode()) * 31 + (status == null ? 0 : status.hashCode())) * 31
                + (poster == null ? 0 : poster.hashCode());
        // Integer.hashCode(animeId) is animeId itself, so an id of 7 adds exactly 7 at this step.
        result = (result * 31 + Integer.hashCode(animeId)) * 31 + names.hashCode();
        result = (result * 31 + (episodesCount == null ? 0 : episodesCount.hashCode())) * 31
                + (nextEpisodeDate == null ? 0 : nextEpisodeDate.hashCode());
        result = (result * 31 + genres.hashCode()) * 31 + (ageOfRestriction == null ? 0 : ageOfRestriction.hashCode());
        result = (result * 31 + voiceActing.hashCode()) * 31 + (type == null ? 0 : type.hashCode());
        result = (result * 31 + (duration == null ? 0 : duration.hashCode())) * 31 + rating.hashCode();
        result = (result * 31 + (dateOfReleased == null ? 0 : dateOfReleased.hashCode())) * 31 + description.hashCode();
        result = (result * 31 + linkedAnime.hashCode()) * 31
                + (episodeParameters == null ? 0 : episodeParameters.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, and Long.hashCode on the next
        // line mixes the high and low 32 bits of favoriteAddedAt. Changing either mutable
        // favourite field therefore changes the hash.
        result = (result * 31 + screenshots.hashCode()) * 31 + Boolean.hashCode(isFavorite);
        result = (result * 31 + Boolean.hashCode(isSubscribeNewEpisodes)) * 31 + Long.hashCode(favoriteAddedAt);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in constructor order; string concatenation prints null fields as
        // "null".
        return "AnimeInfoEntity(site="
                + this.site
                + ", url="
                + this.url
                + ", status="
                + this.status
                + ", poster="
                + this.poster
                + ", animeId="
                + this.animeId
                + ", names="
                + this.names
                + ", episodesCount="
                + this.episodesCount
                + ", nextEpisodeDate="
                + this.nextEpisodeDate
                + ", genres="
                + this.genres
                + ", ageOfRestriction="
                + this.ageOfRestriction
                + ", voiceActing="
                + this.voiceActing
                + ", type="
                + this.type
                + ", duration="
                + this.duration
                + ", rating="
                + this.rating
                + ", dateOfReleased="
                + this.dateOfReleased
                + ", description="
                + this.description
                + ", linkedAnime="
                + this.linkedAnime
                + ", episodeParameters="
                + this.episodeParameters
                + ", screenshots="
                + this.screenshots
                + ", isFavorite="
                + this.isFavorite
                + ", isSubscribeNewEpisodes="
                + this.isSubscribeNewEpisodes
                + ", favoriteAddedAt="
                + this.favoriteAddedAt
                + ")";
    }
}
