/*
 * Player.Listener for CachedExoPlayer whose behaviour depends on kind. Kind 0 builds a
 * ClippingMediaSource over the owner's media source once the player reaches state 3 with a known
 * duration. It passes that source to the owner together with itself and clipListener, then
 * prepares and plays. On an error it falls back to the unclipped source, or reports failure if
 * there is none. Any other kind clears the loading flag at state 3, and on an error retries twice,
 * counted in the owner's currentIndex, before reporting.
 */
package app.fenvilix;

import androidx.media3.common.PlaybackException;

import app.player.actions.VideoErrorEvent;
import app.player.actions.VideoLoadingChangeEvent;

import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ClippingMediaSource;
import androidx.media3.exoplayer.source.MediaSource;

public final class PlayerEventListener implements Player.Listener {
    /**
     * 0 selects the clip behaviour; every other value selects the ready and retry behaviour.
     */
    public final int kind;
    public final CachedExoPlayer owner;

    public PlayerEventListener(CachedExoPlayer cachedExoPlayer, int i) {
        this.kind = i;
        this.owner = cachedExoPlayer;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        switch (this.kind) {
            case 0:
                CachedExoPlayer cachedExoplayer = this.owner;
                // Acts only on playback state 3; other states are ignored.
                if (state == 3) {
                    MediaSource mediaSource = cachedExoplayer.mediaSource;
                    ExoPlayer player = cachedExoplayer.player;
                    // With the sentinel duration or no media source, nothing changes.
                    if (player.getDuration() != -9223372036854775807L && mediaSource != null) {
                        // Replay a clip starting at 40% of the duration and lasting one minute
                        long duration = (long) (player.getDuration() * 0.4f);
                        // For a 600000 ms duration the start is 240000 ms and the end is 300000
                        // ms, which msToUs turns into 240000000 and 300000000 microseconds.
                        long duration2 = 60000 + duration;
                        long portableStyle = Util.msToUs(duration);
                        long endTimeUs = Util.msToUs(duration2);
                        ClippingMediaSource mediaSourceFactory = new ClippingMediaSource(mediaSource, portableStyle, endTimeUs);
                        cachedExoplayer.s(this);
                        cachedExoplayer.u(cachedExoplayer.clipListener);
                        cachedExoplayer.S(mediaSourceFactory);
                        cachedExoplayer.prepare();
                        cachedExoplayer.play();
                        break;
                    }
                }
                break;
            default:
                CachedExoPlayer cachedPlayer = this.owner;
                if (state == 3) {
                    // Reports loading as finished once the player reaches state 3.
                    cachedPlayer.actionProvider.handle(new VideoLoadingChangeEvent(false));
                    break;
                }
                break;
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        VideoErrorEvent videoVideoErrorEvent = VideoErrorEvent.INSTANCE;
        switch (this.kind) {
            case 0:
                i5.f_2.s(error, "error");
                CachedExoPlayer cachedExoplayer = this.owner;
                cachedExoplayer.s(this);
                MediaSource mediaSource = cachedExoplayer.mediaSource;
                // With no source to fall back on, loading is turned off first and then the error
                // event is sent.
                if (mediaSource == null) {
                    cachedExoplayer.actionProvider.handle(new VideoLoadingChangeEvent(false));
                    cachedExoplayer.actionProvider.handle(videoVideoErrorEvent);
                } else {
                    // Otherwise the original unclipped source is given back to the owner through
                    // S, and playback is prepared and started again.
                    cachedExoplayer.u(cachedExoplayer.clipListener);
                    cachedExoplayer.S(mediaSource);
                    cachedExoplayer.prepare();
                    cachedExoplayer.play();
                }
                break;
            default:
                i5.f_2.s(error, "error");
                CachedExoPlayer cachedPlayer = this.owner;
                int i = cachedPlayer.currentIndex;
                // Retry up to two times before reporting the error
                if (i < 2) {
                    int next = i + 1;
                    cachedPlayer.currentIndex = next;
                    cachedPlayer.prepare();
                    cachedPlayer.play();
                } else {
                    cachedPlayer.actionProvider.handle(new VideoLoadingChangeEvent(false));
                    cachedPlayer.actionProvider.handle(videoVideoErrorEvent);
                }
                break;
        }
    }
}
