/*
 * UI event for a click on one video, which the constructor requires; equality, hash and text form
 * come only from that video.
 */
package app.ui.action;

import app.media.f_2;

import ru.bramemex.aniblast.domain.models.shikimori.TitleVideo;

public final class VideoClick implements UiEvent {
    public final TitleVideo video;

    public VideoClick(TitleVideo titleVideo) {
        f_2.s(titleVideo, "video");
        this.video = titleVideo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoClick)) {
            return false;
        }
        return f_2.c(this.video, ((VideoClick) obj).video);
    }

    public final int hashCode() {
        return this.video.hashCode();
    }

    public final String toString() {
        return "VideoClick(video=" + this.video + ")";
    }
}
