/*
 * Value holder for an anime entry used in new-episode tracking. It records site, URL, status,
 * poster, numeric animeId, names, episode counts, next episode date, genres, classification text,
 * rating, release date, description and optional episode parameters. The constructor passes site,
 * url, names, genres, rating and description to Checks.checkNotNullParameter. equals, hashCode and
 * toString cover all sixteen fields in declaration order.
 */
package pelvedex;

import java.util.List;

import runtime.Checks;

import ru.bramemex.aniblast.domain.models.EpisodesCount;
import ru.bramemex.aniblast.domain.models.Names;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.Rating;
import ru.bramemex.aniblast.domain.models.Site;

public final class NewEpisodesAnimeInfoEntity {

    public final Site site;

    public final String url;

    public final String status;

    public final QualityImage poster;

    /**
     * Plain int identifier compared by value. It sits alongside url and site, and all three must
     * match for equality.
     */
    public final int animeId;

    public final Names names;

    public final EpisodesCount episodesCount;

    public final String nextEpisodeDate;

    public final List genres;

    public final String ageOfRestriction;

    public final String type;

    public final String duration;

    public final Rating rating;

    public final String dateOfReleased;

    public final String description;

    /**
     * Raw list that may be null. It is compared last in equals and contributes 0 to the hash when
     * null.
     */
    public final List episodeParameters;

    public NewEpisodesAnimeInfoEntity(Site site, String url, String status, 
                                      QualityImage poster, int animeId, Names names, 
                                      EpisodesCount episodesCount, String nextEpisodeDate, 
                                      List genres, String ageOfRestriction, 
                                      String type, String duration, Rating rating, 
                                      String dateOfReleased, String description, 
                                      List episodeParameters) {
        Checks.checkNotNullParameter(site, "site");
        Checks.checkNotNullParameter(url, "url");
        Checks.checkNotNullParameter(names, "names");
        Checks.checkNotNullParameter(genres, "genres");
        Checks.checkNotNullParameter(rating, "rating");
        // description is required here, so hashCode dereferences it without a null guard. status,
        // poster, episodesCount, nextEpisodeDate, ageOfRestriction, type, duration and
        // dateOfReleased stay nullable.
        Checks.checkNotNullParameter(description, "description");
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
        this.type = type;
        this.duration = duration;
        this.rating = rating;
        this.dateOfReleased = dateOfReleased;
        this.description = description;
        this.episodeParameters = episodeParameters;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewEpisodesAnimeInfoEntity)) {
            return false;
        }
        NewEpisodesAnimeInfoEntity that = (NewEpisodesAnimeInfoEntity) other;
        // site is compared by identity and animeId by value. Every other field goes through
        // Checks.areEqual.
        if (this.site != that.site) {
            return false;
        }
        if (!Checks.areEqual(this.url, that.url)) {
            return false;
        }
        if (!Checks.areEqual(this.status, that.status)) {
            return false;
        }
        if (!Checks.areEqual(this.poster, that.poster)) {
            return false;
        }
        if (this.animeId != that.animeId) {
            return false;
        }
        if (!Checks.areEqual(this.names, that.names)) {
            return false;
        }
        if (!Checks.areEqual(this.episodesCount, that.episodesCount)) {
            return false;
        }
        if (!Checks.areEqual(this.nextEpisodeDate, that.nextEpisodeDate)) {
            return false;
        }
        if (!Checks.areEqual(this.genres, that.genres)) {
            return false;
        }
        if (!Checks.areEqual(this.ageOfRestriction, that.ageOfRestriction)) {
            return false;
        }
        if (!Checks.areEqual(this.type, that.type)) {
            return false;
        }
        if (!Checks.areEqual(this.duration, that.duration)) {
            return false;
        }
        if (!Checks.areEqual(this.rating, that.rating)) {
            return false;
        }
        if (!Checks.areEqual(this.dateOfReleased, that.dateOfReleased)) {
            return false;
        }
        if (!Checks.areEqual(this.description, that.description)) {
            return false;
        }
        if (!Checks.areEqual(this.episodeParameters, that.episodeParameters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold seeded with the site hash. Each named intermediate ends with
        // the multiply for the next field.
        int throughStatus = ((((this.site.hashCode() * 31) + this.url.hashCode()) * 31) + (this.status == null ? 0 : this.status.hashCode())) * 31;
        QualityImage qualityImage = this.poster;
        int throughEpisodesCount = (((((((throughStatus + (qualityImage == null ? 0 : qualityImage.hashCode())) * 31) + Integer.hashCode(this.animeId)) * 31) + this.names.hashCode()) * 31) + (this.episodesCount == null ? 0 : this.episodesCount.hashCode())) * 31;
        String nextDate = this.nextEpisodeDate;
        int throughRestriction = (((((throughEpisodesCount + (nextDate == null ? 0 : nextDate.hashCode())) * 31) + this.genres.hashCode()) * 31) + (this.ageOfRestriction == null ? 0 : this.ageOfRestriction.hashCode())) * 31;
        String typeValue = this.type;
        int throughType = (throughRestriction + (typeValue == null ? 0 : typeValue.hashCode())) * 31;
        String durationValue = this.duration;
        // This step ends after adding dateOfReleased without multiplying. The next line applies
        // the *31 before adding description, so the fold stays in step: (x*31 + d)*31 + p.
        int throughReleaseDate = ((((throughType + (durationValue == null ? 0 : durationValue.hashCode())) * 31) + this.rating.hashCode()) * 31) + (this.dateOfReleased == null ? 0 : this.dateOfReleased.hashCode());
        int throughDescription = ((throughReleaseDate * 31) + this.description.hashCode()) * 31;
        List parameters = this.episodeParameters;
        // episodeParameters is added last with no trailing multiply. A null list adds 0.
        int total = throughDescription + (parameters == null ? 0 : parameters.hashCode());
        return total;
    }

    @Override
    public final String toString() {
        // Every field is appended once in declaration order, and nullable fields print as "null".
        return new StringBuilder().append("NewEpisodesAnimeInfoEntity(site=").append(this.site).append(", url=").append(this.url).append(", status=").append(this.status).append(", poster=").append(this.poster).append(", animeId=").append(this.animeId).append(", names=").append(this.names).append(", episodesCount=").append(this.episodesCount).append(", nextEpisodeDate=").append(this.nextEpisodeDate).append(", genres=").append(this.genres).append(", ageOfRestriction=").append(this.ageOfRestriction).append(", type=").append(this.type).append(", duration=").append(this.duration).append(", rating=").append(this.rating).append(", dateOfReleased=").append(this.dateOfReleased).append(", description=").append(this.description).append(", episodeParameters=").append(this.episodeParameters).append(")").toString();
    }
}
