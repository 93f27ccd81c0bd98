/*
 * Player command carrying a video URL and a separate audio URL, either of which may be null.
 * equals and hashCode cover both fields.
 */
package app.player.actions;

public final class PreloadVideo implements PlayerCommand {

    public final String videoUrl;
    public final String audioUrl;

    public PreloadVideo(String videoUrl, String audioUrl) {
        this.videoUrl = videoUrl;
        this.audioUrl = audioUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PreloadVideo)) return false;
        PreloadVideo other = (PreloadVideo) o;
        return i5.f_2.c(videoUrl, other.videoUrl) && i5.f_2.c(audioUrl, other.audioUrl);
    }

    @Override
    public final int hashCode() {
        // A null URL adds 0, so two null URLs give 0 * 31 + 0 = 0.
        return (videoUrl == null ? 0 : videoUrl.hashCode()) * 31 + (audioUrl == null ? 0 : audioUrl.hashCode());
    }

    @Override
    public final String toString() {
        return "PreloadVideo(videoUrl=" + videoUrl + ", audioUrl=" + audioUrl + ")";
    }
}
