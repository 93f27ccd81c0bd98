/*
 * Turns playback-state changes into SyncedExoPlayer ready flags, with playerIndex picking the
 * flag. Buffering (2) clears the flag and ready (3) sets it, each followed by syncPlayback. Ended
 * (4) rewinds to zero, and any other state is ignored.
 */
package zalvelix.wiring;

import androidx.media3.common.Player;

public final class PlayerStateListener implements Player.Listener {
    public final SyncedExoPlayer coubPlayer;
    public final int playerIndex;

    public PlayerStateListener(SyncedExoPlayer coubPlayer, int playerIndex) {
        this.playerIndex = playerIndex;
        this.coubPlayer = coubPlayer;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Index 0 drives videoReady; any other index drives audioReady.
        switch (this.playerIndex) {
            case 0:
                if (state != 2) {
                    if (state != 3) {
                        if (state == 4) {
                            // Rewinds both the audio player and the synced player, then resyncs,
                            // so playback restarts from 0 if both flags are still true.
                            this.coubPlayer.audioPlayer.seekTo(0);
                            this.coubPlayer.seekTo(0);
                            this.coubPlayer.syncPlayback();
                            return;
                        }
                        return;
                    }
                    this.coubPlayer.videoReady = true;
                    this.coubPlayer.syncPlayback();
                    return;
                }
                this.coubPlayer.videoReady = false;
                this.coubPlayer.syncPlayback();
                return;
            default:
                if (state != 2) {
                    if (state != 3) {
                        if (state == 4) {
                            // Rewinds only the synced player and leaves the flags and play state
                            // unchanged.
                            this.coubPlayer.seekTo(0);
                            return;
                        }
                        return;
                    }
                    this.coubPlayer.audioReady = true;
                    this.coubPlayer.syncPlayback();
                    return;
                }
                this.coubPlayer.audioReady = false;
                this.coubPlayer.syncPlayback();
        }
    }
}
