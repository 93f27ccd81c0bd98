package app.fenvilix;

import I0.H_2;

import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.gms.internal.play_billing.O_2;

import java.util.HashMap;
import java.util.LinkedHashSet;

import n0.C_2;

import tasks.UrlTask;

import u0.u_2;

/**
 * Отдельный ExoPlayer для фоновой предзагрузки видео в Stories.
 * Источники данных строятся поверх переданного кэша,
 * поэтому загруженные сегменты сохраняются в нём.
 */
public final class PreloadPlayer {

    public final ExoPlayer player;
    public final u_2 cache;
    public final Y6.k_2 pendingQueue = new Y6.k_2();
    /**
     * Insertion order, so eviction drops the oldest preloaded clip whether or not it was read.
     */
    public final SourceLruMap sourceCache = new SourceLruMap(12, 0.75f, false);
    /**
     * Maps each video URL to its audio URL, which may be null.
     */
    public final HashMap<String, String> refererByUrl = new HashMap<>();
    public final LinkedHashSet<String> failedUrls = new LinkedHashSet<>();
    public String currentUrl;
    public H_2 currentSource;
    public final PlaybackListener endListener = new PlaybackListener(this, 0);
    public final PlaybackListener readyListener = new PlaybackListener(this, 1);

    public PreloadPlayer(ExoPlayer exoPlayer, u_2 cache) {
        i5.f_2.s(exoPlayer, "exoPlayer");
        i5.f_2.s(cache, "cache");
        this.player = exoPlayer;
        this.cache = cache;
    }


    /**
     * Если запрошенный URL сейчас предзагружается — останавливает загрузку
     * и переходит к следующему запросу в очереди.
     * Возвращает пару (обрезанный источник, URL аудио) из кэша или null.
     */
    public final X6.i_2 takePreloaded(String requestedUrl) {
        i5.f_2.s(requestedUrl, "url");

        // A preload of the URL now being requested is abandoned. Both listeners are detached
        // before stop() so no callback reacts to it.
        if (i5.f_2.c(currentUrl, requestedUrl)) {
            player.s(readyListener);
            player.s(endListener);
            player.stop();
            currentUrl = null;
            currentSource = null;
            Y6.p_2.D0(pendingQueue, new UrlTask(requestedUrl, 2));
            preloadNext();
        }

        // Removed rather than read, so each clip and its audio URL are handed out once. The result
        // is null when the clip is not ready yet or was evicted.
        I0.f_2 source = (I0.f_2) sourceCache.remove(requestedUrl);
        if (source == null) return null;
        String audioUrl = refererByUrl.remove(requestedUrl);
        return new X6.i_2(source, audioUrl);
    }

    public final u0.d_2 buildDataSourceFactory(String url) {
        t0.l_2 httpFactory = new t0.l_2();
        httpFactory.e = true;
        if (s7.o_2.C0(url, "aniboom", false)) {
            httpFactory.b(
                    O_2.w(new X6.i_2("Referer", "https://aniboom.one"))
            );
        }
        u0.d_2 dsf = new u0.d_2();
        dsf.a = cache;
        dsf.c = httpFactory;
        dsf.d = 2;
        return dsf;
    }

    /**
     * Берёт следующий запрос из очереди и начинает его загрузку.
     */
    public final void preloadNext() {

        // An empty queue leaves the player stopped with no current URL, since every caller clears
        // it first.
        PreloadRequest request = (PreloadRequest) (pendingQueue.isEmpty() ? null : pendingQueue.removeFirst());
        if (request == null) return;

        currentUrl = request.videoUrl;
        refererByUrl.put(currentUrl, request.audioUrl);

        u0.d_2 dsf = buildDataSourceFactory(currentUrl);
        H_2 source =
                new I0.q_2(dsf).e(C_2.a(Uri.parse(currentUrl)));
        i5.f_2.q(source, "createMediaSource(...)");
        currentSource = source;

        // Both listeners are detached before the ready one is attached, so a restart leaves a
        // single listener and never the end listener.
        player.s(readyListener);
        player.s(endListener);
        player.u(readyListener);
        player.S(source);
        player.prepare();
    }
}
