/*
 * PlayerCommand carrying a url and two flags. Only url goes through Checks.checkParameter, and
 * equality needs the url and both flags to match.
 */
package app.player.events;

import util.Checks;

public final class SetVideoCommand implements PlayerCommand {
    public final String url;
    public final boolean isSeekToCurrentPosition;
    public final boolean isVideoPlay;

    public SetVideoCommand(String url, boolean isSeekToCurrentPosition, boolean isVideoPlay) {
        Checks.checkParameter(url, "url");
        this.url = url;
        this.isSeekToCurrentPosition = isSeekToCurrentPosition;
        this.isVideoPlay = isVideoPlay;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetVideoCommand)) {
            return false;
        }
        SetVideoCommand that = (SetVideoCommand) other;
        // Checks run in order url, isSeekToCurrentPosition, isVideoPlay, and the first mismatch
        // returns false.
        if (!Checks.areEqual(this.url, that.url)) {
            return false;
        }
        if (this.isSeekToCurrentPosition != that.isSeekToCurrentPosition) {
            return false;
        }
        return this.isVideoPlay == that.isVideoPlay;
    }

    @Override
    public int hashCode() {
        // Example: a url whose hash is 1, with both flags false, gives (31+1237)*31 + 1237 =
        // 40545.
        return (this.url.hashCode() * 31 + Boolean.hashCode(this.isSeekToCurrentPosition)) * 31 + Boolean.hashCode(this.isVideoPlay);
    }

    @Override
    public String toString() {
        return "SetVideo(url=" + this.url + ", isSeekToCurrentPosition=" + this.isSeekToCurrentPosition + ", isVideoPlay=" + this.isVideoPlay + ")";
    }
}
