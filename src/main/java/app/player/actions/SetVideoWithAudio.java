/*
 * Player command carrying a video URL and an audio URL, the same pair PreloadVideo holds. equals
 * passes both to i5.f_2.c.
 */
package app.player.actions;

public final class SetVideoWithAudio implements PlayerCommand {

    public final String videoUrl;
    public final String audioUrl;

    public SetVideoWithAudio(String videoUrl, String audioUrl) {
        this.videoUrl = videoUrl;
        this.audioUrl = audioUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetVideoWithAudio)) return false;
        SetVideoWithAudio other = (SetVideoWithAudio) o;
        return i5.f_2.c(videoUrl, other.videoUrl) && i5.f_2.c(audioUrl, other.audioUrl);
    }

    @Override
    public final int hashCode() {
        // Example: the video hash times 31 plus the audio hash.
        return videoUrl.hashCode() * 31 + audioUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "SetVideoWithAudio(videoUrl=" + videoUrl + ", audioUrl=" + audioUrl + ")";
    }
}
