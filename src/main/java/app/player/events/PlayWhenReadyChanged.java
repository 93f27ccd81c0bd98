/*
 * UI event pairing an int playback state with a playWhenReady flag; two events are equal only when
 * both fields match.
 */
package app.player.events;

/** Emitted when playWhenReady/playbackState changes. */
public final class PlayWhenReadyChanged implements UiEvent {
    /**
     * Kept as a raw int. The code puts no range on it, so any value is stored and compared as it
     * is.
     */
    public final int playbackState;
    public final boolean playWhenReady;

    public PlayWhenReadyChanged(int playbackState, boolean playWhenReady) {
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
    }


    @Override
    public String toString() {
        return "PlayWhenReadyChanged(playbackState=" + this.playbackState + ", playWhenReady=" + this.playWhenReady + ')';
    }

    @Override
    public int hashCode() {
        // The state times 31, plus the flag's Boolean hash. For example, state 3 with true gives
        // 3*31 + 1231 = 1324.
        int hash = Integer.hashCode(this.playbackState) * 31;

        hash = hash + Boolean.hashCode(this.playWhenReady);

        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlayWhenReadyChanged)) {
            return false;
        }

        PlayWhenReadyChanged that = (PlayWhenReadyChanged) other;

        // The state is compared before the flag, so a state mismatch returns before the flag is
        // read.
        if (this.playbackState != that.playbackState) {
            return false;
        } else if (this.playWhenReady != that.playWhenReady) {
            return false;
        }

        return true;
    }
}
