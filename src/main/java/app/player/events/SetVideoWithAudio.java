/*
 * Player action naming a video URL and a separate audio URL, plus optional fragments and a play
 * flag, with value equality on every field. As in SetVideo, the seek flag is always true from the
 * only constructor. It never equals a SetVideo, because equals checks for this exact class.
 */
package app.player.events;

import app.tasks.BooleanFormatUtils;
import app.text.StringBuilderUtils;
import java.util.List;

/** Replaces video + external audio URLs. */
public final class SetVideoWithAudio implements PlayerAction {
    public final String videoUrl;
    public final String audioUrl;
    /**
     * May be null; hashCode counts a null list as 0.
     */
    public final List fragments;
    public final boolean isSeekToCurrentPosition;
    public final boolean isVideoPlay;

    public SetVideoWithAudio(String videoUrl, String audioUrl, List fragments, boolean isVideoPlay) {

        this.videoUrl = videoUrl;
        this.audioUrl = audioUrl;
        this.fragments = fragments;
        // Always true here, so this flag never tells two instances apart.
        this.isSeekToCurrentPosition = true;
        this.isVideoPlay = isVideoPlay;
    }


    public final List getFragments() {
        return this.fragments;
    }


    @Override
    public String toString() {
        return "SetVideoWithAudio(videoUrl=" + this.videoUrl + ", audioUrl=" + this.audioUrl + ", fragments=" + this.fragments + ", isSeekToCurrentPosition=" + this.isSeekToCurrentPosition + ", isVideoPlay=" + this.isVideoPlay + ')';
    }

    @Override
    public int hashCode() {
        // videoUrl is dereferenced directly and so must not be null, whereas audioUrl is handed to
        // the helper instead. After that, fragments (0 when null), the seek flag and the play flag
        // are folded in, each with the factor 31.
        int hash = this.videoUrl.hashCode() * 31;

        hash = BooleanFormatUtils.hashString(this.audioUrl, hash, 31);
        hash = (hash + (this.fragments == null ? 0 : this.fragments.hashCode())) * 31;
        hash = StringBuilderUtils.addHash(this.isSeekToCurrentPosition, hash, 31);

        return Boolean.hashCode(this.isVideoPlay) + hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetVideoWithAudio)) {
            return false;
        }

        SetVideoWithAudio that = (SetVideoWithAudio) other;
        if (!i5.f_2.c(this.videoUrl, that.videoUrl)) {
            return false;
        } else if (!i5.f_2.c(this.audioUrl, that.audioUrl)) {
            return false;
        } else if (!i5.f_2.c(this.fragments, that.fragments)) {
            return false;
        } else if (this.isSeekToCurrentPosition != that.isSeekToCurrentPosition) {
            return false;
        } else if (this.isVideoPlay != that.isVideoPlay) {
            return false;
        }

        return true;
    }
}
