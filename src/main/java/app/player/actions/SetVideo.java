/*
 * Player command carrying a single video URL; equals and hashCode use only that field.
 */
package app.player.actions;

public final class SetVideo implements PlayerCommand {

    public final String videoUrl;

    public SetVideo(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetVideo)) return false;
        return i5.f_2.c(videoUrl, ((SetVideo) o).videoUrl);
    }

    @Override
    public final int hashCode() {
        return videoUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "SetVideo(videoUrl=" + videoUrl + ")";
    }
}
