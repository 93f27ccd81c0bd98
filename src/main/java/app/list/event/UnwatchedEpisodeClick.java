/*
 * Action wrapping one AnimeVideo. Equals, hashCode and toString delegate to the wrapped video.
 */
package app.list.event;

import app.media.ObjectChecks;
import ru.bramemex.aniblast.domain.models.AnimeVideo;

public final class UnwatchedEpisodeClick implements ClickAction {
    public final AnimeVideo video;

    public UnwatchedEpisodeClick(AnimeVideo video) {
        // The video is validated first, because hashCode later calls video.hashCode() with no null
        // test of its own.
        ObjectChecks.checkParameterNotNull(video, "video");
        this.video = video;
    }

    public final String toString() {
        return "UnwatchedEpisodeClick(video=" + this.video + ")";
    }

    public final int hashCode() {
        return this.video.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnwatchedEpisodeClick) || !ObjectChecks.areEqual(this.video, ((UnwatchedEpisodeClick) obj).video)) {
            return false;
        }
        return true;
    }
}
