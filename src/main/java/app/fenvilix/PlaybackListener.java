/*
 * Runs the preload player's two-step cycle for each queued URL. readyListener waits until the full
 * source is ready, stores a 60-second clip in sourceCache and re-prepares the player on that clip
 * with endListener attached. endListener waits until the clip is ready, stops the player, clears
 * the current request and calls preloadNext. On an error, both kinds of listener move on to the
 * next request, so one bad URL does not stall the queue.
 */
package app.fenvilix;

import android.net.Uri;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.HashMap;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.ClippingMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MergingMediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

/**
 * Слушатель плеера предзагрузки. Тип 1 после готовности обрезает загруженный
 * источник и готовит его заново, тип 0 после готовности завершает предзагрузку
 * и переходит к следующему запросу.
 */
public final class PlaybackListener implements Player.Listener {
    /**
     * Only 0 is matched explicitly; 1 and every other value take the clip-building branch.
     */
    public final int type;
    public final PreloadPlayer preloadPlayer;

    public PlaybackListener(PreloadPlayer preloadPlayer, int type) {
        this.type = type;
        this.preloadPlayer = preloadPlayer;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        PreloadPlayer preloadPlayer = this.preloadPlayer;
        switch (type) {
            case 0:
                // State 3 is Player.STATE_READY; every other state, including IDLE after stop, is
                // ignored.
                if (playbackState == 3) {
                    preloadPlayer.player.removeListener(this);
                    preloadPlayer.player.stop();
                    preloadPlayer.currentUrl = null;
                    preloadPlayer.currentSource = null;
                    preloadPlayer.preloadNext();
                }
                return;
            default:
                if (playbackState == 3) {
                    long duration = preloadPlayer.player.getDuration();
                    MediaSource source = preloadPlayer.currentSource;
                    String url = preloadPlayer.currentUrl;
                    // State already cleared by takePreloaded leaves this listener attached and
                    // clips nothing; an unknown duration (C.TIME_UNSET) clips nothing and moves on.
                    if (duration != -9223372036854775807L && source != null && url != null) {
                        // Фрагмент длиной 60 секунд, начиная с 40% длительности
                        long startMs = (long) (duration * 0.4F);
                        // Example: a duration of 100000 ms gives startMs 40000 and endMs 100000,
                        // which become 40000000 and 100000000 microseconds for
                        // ClippingMediaSource.
                        long endMs = 60000L + startMs;
                        long startUs = Util.msToUs(startMs);
                        long endUs = Util.msToUs(endMs);
                        MediaSource clippedSource = new ClippingMediaSource(source, startUs, endUs);
                        // The cache keeps the video-only clip, while the audio URL stays in
                        // refererByUrl, so takePreloaded can hand back both.
                        preloadPlayer.sourceCache.put(url, clippedSource);
                        String audioUrl = preloadPlayer.refererByUrl.get(url);
                        if (audioUrl != null) {
                            // The merged source is used only by this preload pass, so the audio
                            // stream is also loaded through the cache.
                            MediaSource audioSource = new DefaultMediaSourceFactory(preloadPlayer.buildDataSourceFactory(audioUrl)).createMediaSource(MediaItem.fromUri(Uri.parse(audioUrl)));
                            i5.f_2.q(audioSource, "createMediaSource(...)");
                            clippedSource = new MergingMediaSource(clippedSource, audioSource);
                        }
                        ExoPlayer player = preloadPlayer.player;
                        // Listeners are swapped before setMediaSource so that the clip's READY
                        // reaches the finishing branch instead of clipping again.
                        player.removeListener(this);
                        player.addListener(preloadPlayer.endListener);
                        player.setMediaSource(clippedSource);
                        player.prepare();
                    } else if (source != null && url != null) {
                        preloadPlayer.player.removeListener(this);
                        preloadPlayer.player.stop();
                        preloadPlayer.currentUrl = null;
                        preloadPlayer.currentSource = null;
                        preloadPlayer.preloadNext();
                    }
                }
                return;
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        PreloadPlayer preloadPlayer = this.preloadPlayer;
        switch (type) {
            case 0:
                // A failure while loading the clip abandons it, but the clip already stored in
                // sourceCache is kept.
                i5.f_2.s(error, "error");
                preloadPlayer.player.removeListener(this);
                preloadPlayer.player.stop();
                preloadPlayer.currentUrl = null;
                preloadPlayer.currentSource = null;
                preloadPlayer.preloadNext();
                return;
            default:
                i5.f_2.s(error, "error");
                preloadPlayer.player.removeListener(this);
                preloadPlayer.player.stop();
                // Read before currentUrl is cleared below; a null URL is not recorded.
                String failedUrl = preloadPlayer.currentUrl;
                if (failedUrl != null) {
                    preloadPlayer.failedUrls.add(failedUrl);
                }
                HashMap<String, String> audioUrls = preloadPlayer.refererByUrl;
                String currentUrl = preloadPlayer.currentUrl;
                kotlin.jvm.internal.TypeIntrinsics.asMutableMap(audioUrls);
                // This listener writes to sourceCache only on READY, so a failure here leaves no
                // clip from this attempt; only the audio entry needs dropping.
                audioUrls.remove(currentUrl);
                preloadPlayer.currentUrl = null;
                preloadPlayer.currentSource = null;
                preloadPlayer.preloadNext();
                return;
        }
    }
}
