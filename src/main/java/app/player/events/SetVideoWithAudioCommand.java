/*
 * PlayerCommand carrying separate video and audio urls plus two flags. Both urls go through
 * Checks.checkParameter, and equality requires all four values to match.
 */
package app.player.events;

import util.Checks;

public final class SetVideoWithAudioCommand implements PlayerCommand {
    public final String audioUrl;
    public final boolean isSeekToCurrentPosition;
    public final boolean isVideoPlay;
    public final String videoUrl;

    /**
     * Parameter order is videoUrl then audioUrl, while fields are declared audio first. Both are
     * Strings, so swapped arguments compile without complaint.
     */
    public SetVideoWithAudioCommand(String videoUrl, String audioUrl, boolean isSeekToCurrentPosition, boolean isVideoPlay) {
        Checks.checkParameter(videoUrl, "videoUrl");
        Checks.checkParameter(audioUrl, "audioUrl");
        this.videoUrl = videoUrl;
        this.audioUrl = audioUrl;
        this.isSeekToCurrentPosition = isSeekToCurrentPosition;
        this.isVideoPlay = isVideoPlay;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetVideoWithAudioCommand)) {
            return false;
        }
        SetVideoWithAudioCommand that = (SetVideoWithAudioCommand) other;
        // Comparison order is videoUrl, audioUrl, isSeekToCurrentPosition, isVideoPlay, and it
        // returns false at the first difference.
        if (!Checks.areEqual(this.videoUrl, that.videoUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.audioUrl, that.audioUrl)) {
            return false;
        }
        if (this.isSeekToCurrentPosition != that.isSeekToCurrentPosition) {
            return false;
        }
        return this.isVideoPlay == that.isVideoPlay;
    }

    public int hashCode() {
        // Swapping the two urls generally changes the hash, because videoUrl is multiplied by 31
        // three times and audioUrl only twice.
        return (((((this.videoUrl.hashCode() * 31) + this.audioUrl.hashCode()) * 31) + Boolean.hashCode(this.isSeekToCurrentPosition)) * 31) + Boolean.hashCode(this.isVideoPlay);
    }

    public String toString() {
        return "SetVideoWithAudio(videoUrl=" + this.videoUrl + ", audioUrl=" + this.audioUrl + ", isSeekToCurrentPosition=" + this.isSeekToCurrentPosition + ", isVideoPlay=" + this.isVideoPlay + ")";
    }
}
