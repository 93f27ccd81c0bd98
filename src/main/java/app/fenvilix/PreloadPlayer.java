/*
 * Runs a second ExoPlayer that loads queued videos in the background one at a time, so their data
 * goes into the cache and a clipped source is ready to hand out. preloadNext takes the head of
 * pendingQueue, records it in currentUrl, currentSource and refererByUrl, and prepares it with
 * readyListener attached. The PlaybackListener pair then clips, finishes and calls preloadNext
 * again, so the queue drains itself. takePreloaded is the consumer side: it removes a finished
 * clip and its audio URL.
 */
package app.fenvilix;

import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.HashMap;
import java.util.LinkedHashSet;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.source.ClippingMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import kotlin.Pair;
import kotlin.collections.ArrayDeque;

/**
 * Отдельный ExoPlayer для фоновой предзагрузки видео в Stories.
 * Источники данных строятся поверх переданного кэша,
 * поэтому загруженные сегменты сохраняются в нём.
 */
public final class PreloadPlayer {

    public final ExoPlayer player;
    public final SimpleCache cache;
    public final ArrayDeque pendingQueue = new ArrayDeque();
    /**
     * With accessOrder false, eviction drops the earliest-inserted clip once more than 10 are
     * stored.
     */
    public final SourceLruMap sourceCache = new SourceLruMap(12, 0.75f, false);
    /**
     * Maps each video URL to its request's audioUrl, which may be null.
     */
    public final HashMap<String, String> refererByUrl = new HashMap<>();
    public final LinkedHashSet<String> failedUrls = new LinkedHashSet<>();
    public String currentUrl;
    public MediaSource currentSource;
    public final PlaybackListener endListener = new PlaybackListener(this, 0);
    public final PlaybackListener readyListener = new PlaybackListener(this, 1);

    public PreloadPlayer(ExoPlayer exoPlayer, SimpleCache cache) {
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
    public final Pair takePreloaded(String requestedUrl) {
        i5.f_2.s(requestedUrl, "url");

        // If the URL is being preloaded right now, that work is abandoned and queued duplicates
        // are dropped, so the URL is not fetched again.
        if (i5.f_2.c(currentUrl, requestedUrl)) {
            player.removeListener(readyListener);
            player.removeListener(endListener);
            player.stop();
            currentUrl = null;
            currentSource = null;
            pendingQueue.removeIf(request -> i5.f_2.c(((PreloadRequest) request).videoUrl, requestedUrl));
            preloadNext();
        }

        // A URL still in its first phase has no clip yet and yields null. One already in the clip
        // phase was stored before the stop above and is still returned.
        ClippingMediaSource source = (ClippingMediaSource) sourceCache.remove(requestedUrl);
        if (source == null) return null;
        // The audio entry is removed only on a hit; on a miss it stays in refererByUrl.
        String audioUrl = refererByUrl.remove(requestedUrl);
        return new Pair(source, audioUrl);
    }

    public final CacheDataSource.Factory buildDataSourceFactory(String url) {
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
        httpFactory.setAllowCrossProtocolRedirects(true);
        if (url.contains("aniboom")) {
            httpFactory.setDefaultRequestProperties(
                    java.util.Collections.singletonMap("Referer", "https://aniboom.one")
            );
        }
        CacheDataSource.Factory dsf = new CacheDataSource.Factory();
        dsf.setCache(cache);
        dsf.setUpstreamDataSourceFactory(httpFactory);
        dsf.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        return dsf;
    }

    /**
     * Берёт следующий запрос из очереди и начинает его загрузку.
     */
    public final void preloadNext() {

        PreloadRequest request = (PreloadRequest) (pendingQueue.isEmpty() ? null : pendingQueue.removeFirst());
        if (request == null) return;

        currentUrl = request.videoUrl;
        refererByUrl.put(currentUrl, request.audioUrl);

        CacheDataSource.Factory dsf = buildDataSourceFactory(currentUrl);
        MediaSource source =
                new DefaultMediaSourceFactory(dsf).createMediaSource(MediaItem.fromUri(Uri.parse(currentUrl)));
        i5.f_2.q(source, "createMediaSource(...)");
        currentSource = source;

        // Both listeners are detached before readyListener is attached, so a restart from either
        // phase begins cleanly at the clipping step.
        player.removeListener(readyListener);
        player.removeListener(endListener);
        player.addListener(readyListener);
        player.setMediaSource(source);
        // Only prepare is called: the player loads data, and this class never calls play.
        player.prepare();
    }
}
