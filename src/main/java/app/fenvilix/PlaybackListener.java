package app.fenvilix;

import I0.H_2;
import I0.Q_2;

import android.net.Uri;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.HashMap;

import n0.C_2;
import n0.N_2;

import q0.G_2;

/**
 * Слушатель плеера предзагрузки. Тип 1 после готовности обрезает загруженный
 * источник и готовит его заново, тип 0 после готовности завершает предзагрузку
 * и переходит к следующему запросу.
 */
public final class PlaybackListener implements N_2 {
    /**
     * 0 for the listener attached while the clipped range loads, 1 for the one attached while the
     * full source becomes ready.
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
                // 3 is the ready state; all other states are ignored.
                if (playbackState == 3) {
                    preloadPlayer.player.s(this);
                    preloadPlayer.player.stop();
                    preloadPlayer.currentUrl = null;
                    preloadPlayer.currentSource = null;
                    // Success and error both clear the current request and move on to the next
                    // queued one.
                    preloadPlayer.preloadNext();
                }
                return;
            default:
                if (playbackState == 3) {
                    long duration = preloadPlayer.player.getDuration();
                    H_2 source = preloadPlayer.currentSource;
                    String url = preloadPlayer.currentUrl;
                    // An unknown duration (C.TIME_UNSET), or state already cleared by
                    // takePreloaded, leaves this listener attached and clips nothing.
                    if (duration != -9223372036854775807L && source != null && url != null) {
                        // Фрагмент длиной 60 секунд, начиная с 40% длительности
                        long startMs = (long) (duration * 0.4F);
                        long endMs = 60000L + startMs;
                        I0.d_2 clippingBuilder = new I0.d_2(source);
                        long startUs = G_2.O(startMs);
                        u7.G_2.f(startUs >= 0L);
                        // h must still be false when b and c are written, and it is set true after
                        // both, so this builder is used only once.
                        u7.G_2.k(!clippingBuilder.h);
                        clippingBuilder.b = startUs;
                        long endUs = G_2.O(endMs);
                        u7.G_2.k(!clippingBuilder.h);
                        clippingBuilder.c = endUs;
                        clippingBuilder.h = true;
                        I0.j_2 clippedSource = new I0.f_2(clippingBuilder);
                        // Cached without the audio track; playClippedSource adds audio again from
                        // the URL that takePreloaded returns.
                        preloadPlayer.sourceCache.put(url, clippedSource);
                        // This map holds the request's audio URL, as stored by preloadNext.
                        String audioUrl = preloadPlayer.refererByUrl.get(url);
                        if (audioUrl != null) {
                            H_2 audioSource = new I0.q_2(preloadPlayer.buildDataSourceFactory(audioUrl)).e(C_2.a(Uri.parse(audioUrl)));
                            i5.f_2.q(audioSource, "createMediaSource(...)");
                            clippedSource = new Q_2(clippedSource, audioSource);
                        }
                        ExoPlayer player = preloadPlayer.player;
                        // The ready listener leaves and the end listener comes in, so the clipped
                        // range is prepared once before the queue moves on.
                        player.s(this);
                        player.u(preloadPlayer.endListener);
                        player.S(clippedSource);
                        player.prepare();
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
                i5.f_2.s(error, "error");
                preloadPlayer.player.s(this);
                preloadPlayer.player.stop();
                preloadPlayer.currentUrl = null;
                preloadPlayer.currentSource = null;
                preloadPlayer.preloadNext();
                return;
            default:
                i5.f_2.s(error, "error");
                preloadPlayer.player.s(this);
                preloadPlayer.player.stop();
                String failedUrl = preloadPlayer.currentUrl;
                if (failedUrl != null) {
                    // The failed URL is recorded, and its audio mapping is dropped so
                    // takePreloaded cannot return it.
                    preloadPlayer.failedUrls.add(failedUrl);
                }
                HashMap<String, String> audioUrls = preloadPlayer.refererByUrl;
                String currentUrl = preloadPlayer.currentUrl;
                l5.a_2.i(audioUrls);
                audioUrls.remove(currentUrl);
                preloadPlayer.currentUrl = null;
                preloadPlayer.currentSource = null;
                preloadPlayer.preloadNext();
                return;
        }
    }
}
