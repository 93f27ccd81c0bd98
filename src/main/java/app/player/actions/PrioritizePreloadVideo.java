/*
 * Player command holding one video URL, which may be null; equality and hash depend only on that
 * URL.
 */
package app.player.actions;

public final class PrioritizePreloadVideo implements PlayerCommand {

    public final String videoUrl;

    public PrioritizePreloadVideo(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PrioritizePreloadVideo)) return false;
        return i5.f_2.c(videoUrl, ((PrioritizePreloadVideo) o).videoUrl);
    }

    @Override
    public final int hashCode() {
        return videoUrl == null ? 0 : videoUrl.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the same PrioritizePreload prefix as the episode effect.
        return "PrioritizePreload(videoUrl=" + videoUrl + ")";
    }
}
