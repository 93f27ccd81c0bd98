/*
 * Player action pairing an int playback state with a playWhenReady flag. It has the same shape as
 * the two UI state events, but it equals only other UpdatePlayback objects.
 */
package app.player.events;

public final class UpdatePlayback implements PlayerAction {
    public final int playbackState;
    public final boolean playWhenReady;

    public UpdatePlayback(int playbackState, boolean playWhenReady) {
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
    }


    @Override
    public String toString() {
        return "UpdatePlayback(playbackState=" + this.playbackState + ", playWhenReady=" + this.playWhenReady + ')';
    }

    @Override
    public int hashCode() {
        // For example, state 4 with true gives 4*31 + 1231 = 1355. A very large state wraps past
        // the int range without any error.
        int hash = Integer.hashCode(this.playbackState) * 31;

        hash = hash + Boolean.hashCode(this.playWhenReady);

        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdatePlayback)) {
            return false;
        }

        UpdatePlayback that = (UpdatePlayback) other;

        if (this.playbackState != that.playbackState) {
            return false;
        } else if (this.playWhenReady != that.playWhenReady) {
            return false;
        }

        return true;
    }
}
