/*
 * Resolution result for one chosen voice acting and quality, holding the stream url and its
 * VideoData. voiceActing and quality are passed through i5.f_2.s with their names; url and
 * videoData are stored without that call.
 */
package download;

import ru.bramemex.aniblast.domain.models.VideoData;

public final class QualitySelected extends ResolveResult {
    public final String voiceActing;
    public final String quality;
    public final String url;
    public final VideoData videoData;

    public QualitySelected(String voiceActing, String quality, String url, VideoData videoData) {
        super();
        i5.f_2.s(voiceActing, "voiceActing");
        i5.f_2.s(quality, "quality");
        this.voiceActing = voiceActing;
        this.quality = quality;
        this.url = url;
        this.videoData = videoData;
    }

    public final VideoData getVideoData() {
        return this.videoData;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getVoiceActing() {
        return this.voiceActing;
    }
}
