package app.player.urls;

/** An episode's video address and its separate audio address (null when the video holds its sound). */
public final class StreamUrls {
    public final String videoUrl;
    public final String audioUrl;

    public StreamUrls(String videoUrl, String audioUrl) {
        this.videoUrl = videoUrl;
        this.audioUrl = audioUrl;
    }
}
