/*
 * A ListUpdate that carries one AnimeVideo; equality and hash delegate to the video.
 */
package app.list.event;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.AnimeVideo;

public final class OpenVideoPlayerAction implements ListUpdate {
    public final AnimeVideo video;

    public OpenVideoPlayerAction(AnimeVideo video) {
        // Rejects null by throwing, so video is always present for hashCode.
        Intrinsics.checkNotNullParameter(video, "video");
        this.video = video;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenVideoPlayerAction)) {
            return false;
        } else {
            OpenVideoPlayerAction that = (OpenVideoPlayerAction)other;
            return Intrinsics.areEqual(this.video, that.video);
        }
    }

    @Override
    public final int hashCode() {
        return this.video.hashCode();
    }

    @Override
    public final String toString() {
        // Shares the "OpenVideoPlayerWithPage" label with OpenPlayerAtEpisodeAction, though the
        // field listed differs.
        return "OpenVideoPlayerWithPage(video=" + this.video + ")";
    }
}
