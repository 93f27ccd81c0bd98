/*
 * Value holder for a manga's catalogue details: site, URL, first chapter link, poster, names,
 * genres, rating, descriptive text, related lists and favourite state. The constructor passes
 * site, url, names, genres, rating and seeAlso to Checks.checkNotNullParameter, and all other
 * references may be null. copy rebuilds an instance from a source, replacing only the poster and
 * the two favourite fields. Unlike the other fields, isFavorite and favoriteAddedAt can be
 * reassigned after construction. equals and hashCode include all seventeen fields.
 */
package pelvedex;

import java.util.List;

import runtime.Checks;

import ru.bramemex.aniblast.domain.models.Names;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.Rating;
import ru.bramemex.aniblast.domain.models.Site;

public final class MangaInfoEntity {

    public final Site site;

    public final String url;

    public final String firstChapterUrl;

    public final QualityImage poster;

    public final String type;

    public final Names names;

    public final Integer chapterAmount;

    public final List genres;

    public final String ageOfRestriction;

    public final String status;

    public final Rating rating;

    public final String dateOfReleased;

    public final String description;

    public final List seeAlso;

    public final List linkedMangas;

    /**
     * Mutable and part of equals and hashCode. Change it only on instances not currently held in
     * hash-based collections, or they will be filed under a stale hash.
     */
    public boolean isFavorite;

    /**
     * Also mutable and hashed, so the same rule applies as for isFavorite.
     */
    public long favoriteAddedAt;

    public MangaInfoEntity(Site site, String url, String firstChapterUrl, 
                           QualityImage poster, String type, Names names, 
                           Integer chapterAmount, List genres, String ageOfRestriction, 
                           String status, Rating rating, String dateOfReleased, 
                           String description, List seeAlso, 
                           List linkedMangas, boolean isFavorite, long favoriteAddedAt) {
        // linkedMangas is not among the required fields, and hashCode maps a null value for it to
        // 0. seeAlso is required.
        Checks.checkNotNullParameter(site, "site");
        Checks.checkNotNullParameter(url, "url");
        Checks.checkNotNullParameter(names, "names");
        Checks.checkNotNullParameter(genres, "genres");
        Checks.checkNotNullParameter(rating, "rating");
        Checks.checkNotNullParameter(seeAlso, "seeAlso");
        this.site = site;
        this.url = url;
        this.firstChapterUrl = firstChapterUrl;
        this.poster = poster;
        this.type = type;
        this.names = names;
        this.chapterAmount = chapterAmount;
        this.genres = genres;
        this.ageOfRestriction = ageOfRestriction;
        this.status = status;
        this.rating = rating;
        this.dateOfReleased = dateOfReleased;
        this.description = description;
        this.seeAlso = seeAlso;
        this.linkedMangas = linkedMangas;
        this.isFavorite = isFavorite;
        this.favoriteAddedAt = favoriteAddedAt;
    }

    // Bits in mask select which of poster, isFavorite and favoriteAddedAt are taken from source instead.
    public static MangaInfoEntity copy(MangaInfoEntity source, QualityImage poster, boolean isFavorite, long favoriteAddedAt, int mask) {
        // Each flag set in mask discards the argument and takes the source's value instead. For
        // example, mask 32776 (8 + 32768) keeps the source poster and favourite flag but uses the
        // passed favoriteAddedAt. Mask 0 uses all three arguments.
        if ((mask & 8) != 0) {
            poster = source.poster;
        }
        if ((mask & 32768) != 0) {
            isFavorite = source.isFavorite;
        }
        if ((mask & 65536) != 0) {
            favoriteAddedAt = source.favoriteAddedAt;
        }
        // The required fields of source are read into locals and passed to
        // Checks.checkNotNullParameter again before the constructor repeats the same checks. Every
        // field other than the three chosen above is carried over unchanged.
        Site site = source.site;
        Checks.checkNotNullParameter(site, "site");
        String url = source.url;
        Checks.checkNotNullParameter(url, "url");
        Names names = source.names;
        Checks.checkNotNullParameter(names, "names");
        List genres = source.genres;
        Checks.checkNotNullParameter(genres, "genres");
        Rating rating = source.rating;
        Checks.checkNotNullParameter(rating, "rating");
        List seeAlso = source.seeAlso;
        Checks.checkNotNullParameter(seeAlso, "seeAlso");
        return new MangaInfoEntity(site, url, source.firstChapterUrl, poster, source.type, names, source.chapterAmount, genres, source.ageOfRestriction, source.status, rating, source.dateOfReleased, source.description, seeAlso, source.linkedMangas, isFavorite, favoriteAddedAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MangaInfoEntity)) {
            return false;
        }
        MangaInfoEntity that = (MangaInfoEntity) other;
        // site is compared by identity. The remaining references go through Checks.areEqual, and
        // the two favourite fields are compared by value.
        if (this.site != that.site) {
            return false;
        }
        if (!Checks.areEqual(this.url, that.url)) {
            return false;
        }
        if (!Checks.areEqual(this.firstChapterUrl, that.firstChapterUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.poster, that.poster)) {
            return false;
        }
        if (!Checks.areEqual(this.type, that.type)) {
            return false;
        }
        if (!Checks.areEqual(this.names, that.names)) {
            return false;
        }
        if (!Checks.areEqual(this.chapterAmount, that.chapterAmount)) {
            return false;
        }
        if (!Checks.areEqual(this.genres, that.genres)) {
            return false;
        }
        if (!Checks.areEqual(this.ageOfRestriction, that.ageOfRestriction)) {
            return false;
        }
        if (!Checks.areEqual(this.status, that.status)) {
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
        if (!Checks.areEqual(this.seeAlso, that.seeAlso)) {
            return false;
        }
        if (!Checks.areEqual(this.linkedMangas, that.linkedMangas)) {
            return false;
        }
        if (this.isFavorite != that.isFavorite) {
            return false;
        }
        if (this.favoriteAddedAt != that.favoriteAddedAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in field order, seeded with the site hash. The intermediate
        // names only split one long expression. Each nullable field (firstChapterUrl, poster,
        // type, chapterAmount, ageOfRestriction, status, dateOfReleased, description,
        // linkedMangas) contributes 0 when null.
        int result = this.site.hashCode();
        int throughFirstChapter = ((((result * 31) + this.url.hashCode()) * 31) + (this.firstChapterUrl == null ? 0 : this.firstChapterUrl.hashCode())) * 31;
        QualityImage qualityImage = this.poster;
        int throughRestriction = (((((((((((throughFirstChapter + (qualityImage == null ? 0 : qualityImage.hashCode())) * 31) + (this.type == null ? 0 : this.type.hashCode())) * 31) + this.names.hashCode()) * 31) + (this.chapterAmount == null ? 0 : this.chapterAmount.hashCode())) * 31) + this.genres.hashCode()) * 31) + (this.ageOfRestriction == null ? 0 : this.ageOfRestriction.hashCode())) * 31;
        String statusValue = this.status;
        int throughRating = (((throughRestriction + (statusValue == null ? 0 : statusValue.hashCode())) * 31) + this.rating.hashCode()) * 31;
        String releaseDate = this.dateOfReleased;
        int throughSeeAlso = (((((throughRating + (releaseDate == null ? 0 : releaseDate.hashCode())) * 31) + (this.description == null ? 0 : this.description.hashCode())) * 31) + this.seeAlso.hashCode()) * 31;
        List linked = this.linkedMangas;
        int throughLinked = (throughSeeAlso + (linked == null ? 0 : linked.hashCode())) * 31;
        // The favourite fields are folded in last, so toggling isFavorite alone changes the hash
        // by Boolean.hashCode(true) minus Boolean.hashCode(false), multiplied by 31.
        int total = ((throughLinked + Boolean.hashCode(this.isFavorite)) * 31) + Long.hashCode(this.favoriteAddedAt);
        return total;
    }

    @Override
    public final String toString() {
        boolean favorite = this.isFavorite;
        long addedAt = this.favoriteAddedAt;
        // The two favourite values are read into locals once and then concatenated with every
        // other field. Null fields print as "null".
        return "MangaInfoEntity(site=" + this.site + ", url=" + this.url + ", firstChapterUrl=" + this.firstChapterUrl + ", poster=" + this.poster + ", type=" + this.type + ", names=" + this.names + ", chapterAmount=" + this.chapterAmount + ", genres=" + this.genres + ", ageOfRestriction=" + this.ageOfRestriction + ", status=" + this.status + ", rating=" + this.rating + ", dateOfReleased=" + this.dateOfReleased + ", description=" + this.description + ", seeAlso=" + this.seeAlso + ", linkedMangas=" + this.linkedMangas + ", isFavorite=" + favorite + ", favoriteAddedAt=" + addedAt + ")";
    }
}
