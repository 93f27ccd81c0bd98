/*
 * ListEvent carrying one CoubVideo, compared and hashed by that video.
 */
package app.calendar;

import app.media.RuntimeUtils;

import ru.bramemex.aniblast.domain.models.shikimori.CoubVideo;

public final class SetCoubVideo implements ListEvent {
    public final CoubVideo video;

    public SetCoubVideo(CoubVideo coubVideo) {
        // Unlike the sibling events, no null check runs here, so a null video can be stored.
        this.video = coubVideo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetCoubVideo)) {
            return false;
        }
        return RuntimeUtils.areEqual(this.video, ((SetCoubVideo) obj).video);
    }

    public final int hashCode() {
        CoubVideo coubVideo = this.video;
        // Guard for the null video the constructor allows: it hashes to 0 instead of throwing.
        if (coubVideo == null) {
            return 0;
        }
        return coubVideo.hashCode();
    }

    public String toString() {
        return "SetCoubVideo(video=" + this.video + ")";
    }
}
