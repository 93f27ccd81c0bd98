/*
 * Pairs a video quality with the source that offers it, as a value type whose equality, hash and
 * text form use both fields.
 */
package player.settings;

import ru.bramemex.aniblast.domain.models.VideoQuality;

public final class QualityEntry {
    public final VideoQuality videoQuality;
    public final VideoSource2 source;

    public QualityEntry(final VideoQuality videoQuality, final VideoSource2 source) {
        // source must not be null, while videoQuality is left unchecked and may be null.
        i5.f_2.s(source, "source");
        this.videoQuality = videoQuality;
        this.source = source;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QualityEntry)) {
            return false;
        }
        final QualityEntry qualityEntry = (QualityEntry)o;
        // source is an enum constant, so comparing with == is enough for it.
        return i5.f_2.c(this.videoQuality, qualityEntry.videoQuality) && this.source == qualityEntry.source;
    }

    @Override
    public final int hashCode() {
        // Example: hash = videoQuality.hashCode() * 31 + source.hashCode(). A null videoQuality
        // hashes as 0; the constructor only checks source.
        int result = (this.videoQuality == null ? 0 : this.videoQuality.hashCode()) * 31;
        // Both fields feed the hash, so entries that are equal under equals always hash alike.
        return this.source.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "QualityEntry(videoQuality=" + this.videoQuality + ", source=" + this.source + ')';
    }
}
