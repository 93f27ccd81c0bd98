/*
 * UI event with the same two fields and the same hashing as PlayWhenReadyChanged. It never equals
 * one, though, because equals requires this exact class.
 */
package app.player.events;

public final class PlaybackStateChanged implements UiEvent {
    public final int playbackState;
    public final boolean playWhenReady;

    public PlaybackStateChanged(int playbackState, boolean playWhenReady) {
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
    }


    @Override
    public String toString() {
        return "PlaybackStateChanged(playbackState=" + this.playbackState + ", playWhenReady=" + this.playWhenReady + ')';
    }

    @Override
    public int hashCode() {
        // State 2 with false gives 2*31 + 1237 = 1299. Equal fields always produce equal hashes.
        int hash = Integer.hashCode(this.playbackState) * 31;

        hash = hash + Boolean.hashCode(this.playWhenReady);

        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlaybackStateChanged)) {
            return false;
        }

        PlaybackStateChanged that = (PlaybackStateChanged) other;

        // A state mismatch returns at once; the flag is compared only when the states agree.
        if (this.playbackState != that.playbackState) {
            return false;
        } else if (this.playWhenReady != that.playWhenReady) {
            return false;
        }

        return true;
    }
}
