/*
 * Immutable key pairing a quality string with a VideoSource, both required to be non-null.
 * Equality compares quality by value and source by reference. hashCode is 31 times the quality
 * hash plus the source hash, so equal keys always hash alike.
 */
package app.network;

import checks.Checks;

import ru.bramemex.aniblast.domain.models.VideoSource;

public final class VideoQualityKey {
    public final String quality;
    public final VideoSource source;

    public VideoQualityKey(String quality, VideoSource videoSource) {
        Checks.checkParameter(quality, "quality");
        Checks.checkParameter(videoSource, "source");
        this.quality = quality;
        this.source = videoSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoQualityKey)) {
            return false;
        }
        VideoQualityKey videoQualityKey = (VideoQualityKey) obj;
        return Checks.areEqual(this.quality, videoQualityKey.quality) && this.source == videoQualityKey.source;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode() + (this.quality.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "VideoQualityKey(quality=" + this.quality + ", source=" + this.source + ')';
    }
}
