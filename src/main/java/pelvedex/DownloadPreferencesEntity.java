/*
 * Stores four strings, an anime URL plus its voice acting, quality and quality source, as a value
 * object with field-by-field equals, hashCode and toString.
 */
package pelvedex;

public final class DownloadPreferencesEntity {
    public final String animeUrl;
    public final String voiceActing;
    public final String quality;
    public final String qualitySource;

    public DownloadPreferencesEntity(String animeUrl,
                                     String voiceActing,
                                     String quality,
                                     String qualitySource) {
        this.animeUrl = animeUrl;
        this.voiceActing = voiceActing;
        this.quality = quality;
        this.qualitySource = qualitySource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DownloadPreferencesEntity)) {
            return false;
        } else {
            DownloadPreferencesEntity entity = (DownloadPreferencesEntity) other;
            // Fields are checked in declaration order, and the first mismatch returns false
            // without checking the remaining fields.
            if (!i5.f_2.c(this.animeUrl, entity.animeUrl)) {
                return false;
            } else if (!i5.f_2.c(this.voiceActing, entity.voiceActing)) {
                return false;
            } else if (!i5.f_2.c(this.quality, entity.quality)) {
                return false;
            } else {
                return i5.f_2.c(this.qualitySource, entity.qualitySource);
            }
        }
    }

    @Override
    public int hashCode() {
        // Every field is hashed directly, so all four must be non-null. The result is ((a * 31 +
        // v) * 31 + q) * 31 + s, so four fields that all equal "a" (hash 97) give 2986048.
        int result = this.animeUrl.hashCode();
        result = (result * 31 + this.voiceActing.hashCode()) * 31;
        return (result + this.quality.hashCode()) * 31 + this.qualitySource.hashCode();
    }

    @Override
    public String toString() {
        return "DownloadPreferencesEntity(animeUrl="
                + animeUrl
                + ", voiceActing="
                + voiceActing
                + ", quality="
                + quality
                + ", qualitySource="
                + qualitySource
                + ")";
    }
}
