/*
 * Drives the main story player: most methods pass one call straight to the wrapped ExoPlayer, and
 * two entry points start playback. startPlayback plays any source with defaultListener attached.
 * playClippedSource plays a ClippingMediaSource, optionally merged with a separately fetched audio
 * URL, with clipListener attached instead. Each entry point resets volume, looping and
 * currentIndex, then sends VideoLoadingChangeEvent(true) to the action handler. After swapping
 * listeners it sets the source, prepares and plays, in that order. Audio goes through
 * buildDataSourceFactory, which reads through the SimpleCache given to the constructor before
 * going to the network.
 */
package app.fenvilix;

import fenbevel.StoriesActionHandler;

import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.image.ImageOutput;

import app.player.actions.VideoLoadingChangeEvent;

import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.source.ClippingMediaSource;
import androidx.media3.exoplayer.source.MergingMediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

/**
 * Обёртка над ExoPlayer: все вызовы делегируются исходному плееру,
 * а источники данных строятся поверх кэша.
 */
public final class CachedExoPlayer extends ForwardingPlayer {

    /**
     * Also passed to ForwardingPlayer as the delegate, so the overridden methods, the short-named
     * helpers and any method not overridden here all act on this one instance.
     */
    public final ExoPlayer player;
    public final SimpleCache cache;
    public final StoriesActionHandler actionProvider;
    /**
     * Set only by startPlayback; playClippedSource leaves it holding the last source stored there.
     */
    public MediaSource mediaSource;
    public int currentIndex;

    /**
     * The constructor builds this listener with tag 1 and defaultListener with tag 0, each bound
     * back to this wrapper.
     */
    public final PlayerEventListener clipListener;
    public final PlayerEventListener defaultListener;

    public CachedExoPlayer(
            ExoPlayer exoPlayer,
            SimpleCache cache,
            StoriesActionHandler actionProvider
    ) {
        super(exoPlayer);
        i5.f_2.s(exoPlayer, "exoPlayer");
        i5.f_2.s(cache, "cache");
        i5.f_2.s(actionProvider, "actionProvider");
        this.player = exoPlayer;
        this.cache = cache;
        this.actionProvider = actionProvider;
        this.clipListener = new PlayerEventListener(this, 1);
        this.defaultListener = new PlayerEventListener(this, 0);
    }

    public final int A() {
        return this.player.getPlaybackState();
    }

    public final Tracks B() {
        return this.player.getCurrentTracks();
    }

    public final void D(MediaSource mediaSource) {
        this.player.addMediaSource(mediaSource);
    }

    public final CueGroup E() {
        return this.player.getCurrentCues();
    }

    /**
     * Returns the same value as v(); both read getPlayerError.
     */
    public final ExoPlaybackException F() {
        return this.player.getPlayerError();
    }

    public final boolean I(int i) {
        return this.player.isCommandAvailable(i);
    }

    /**
     * Takes a Player repeat-mode constant; the entry points pass 2, REPEAT_MODE_ALL, so the
     * current item loops.
     */
    public final void J(int i) {
        this.player.setRepeatMode(i);
    }

    public final void K(SurfaceView surfaceView) {
        this.player.setVideoSurfaceView(surfaceView);
    }

    public final Timeline O() {
        return this.player.getCurrentTimeline();
    }

    public final Looper P() {
        return this.player.getApplicationLooper();
    }

    public final TrackSelectionParameters R() {
        return this.player.getTrackSelectionParameters();
    }

    /**
     * Replaces the whole playlist with this one source, unlike D, which appends to it.
     */
    public final void S(MediaSource mediaSource) {
        i5.f_2.s(mediaSource, "p0");
        this.player.setMediaSource(mediaSource);
    }

    public final void W(TextureView textureView) {
        this.player.setVideoTextureView(textureView);
    }

    public final MediaMetadata Y() {
        return this.player.getMediaMetadata();
    }

    public final long Z() {
        return this.player.getCurrentPosition();
    }

    public final void a(PlaybackParameters parameters) {
        this.player.setPlaybackParameters(parameters);
    }

    public final void b(float f) {
        this.player.setPlaybackSpeed(f);
    }

    public final void e(int index, long j) {
        this.player.seekTo(index, j);
    }

    public final boolean f() {
        return this.player.getPlayWhenReady();
    }

    @Override
    public final long getDuration() {
        return player.getDuration();
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        return player.getPlaybackParameters();
    }

    @Override
    public final float getVolume() {
        return player.getVolume();
    }

    public final MediaItem h() {
        return this.player.getCurrentMediaItem();
    }

    @Override
    public final boolean isPlaying() {
        return player.isPlaying();
    }

    public final void l(TextureView textureView) {
        this.player.clearVideoTextureView(textureView);
    }

    public final VideoSize m() {
        return this.player.getVideoSize();
    }

    @Override
    public final void pause() {
        player.pause();
    }

    @Override
    public final void play() {
        player.play();
    }

    @Override
    public final void prepare() {
        player.prepare();
    }

    public final void q(SurfaceView surfaceView) {
        this.player.clearVideoSurfaceView(surfaceView);
    }

    public final void r(TrackSelectionParameters parameters) {
        i5.f_2.s(parameters, "p0");
        this.player.setTrackSelectionParameters(parameters);
    }

    @Override
    public final void release() {
        player.release();
    }

    /**
     * Removing a listener that is not attached has no effect, which lets the entry points clear
     * both listeners without checking first.
     */
    public final void s(Player.Listener listener) {
        i5.f_2.s(listener, "p0");
        this.player.removeListener(listener);
    }

    @Override
    public final void seekTo(long l) {
        player.seekTo(l);
    }

    public final void setImageOutput(ImageOutput imageOutput) {
        this.player.setImageOutput(imageOutput);
    }

    @Override
    public final void setVolume(float f) {
        player.setVolume(f);
    }

    @Override
    public final void stop() {
        player.stop();
    }

    public final void u(Player.Listener listener) {
        i5.f_2.s(listener, "p0");
        this.player.addListener(listener);
    }

    public final ExoPlaybackException v() {
        return this.player.getPlayerError();
    }

    public final void w(boolean z) {
        this.player.setPlayWhenReady(z);
    }

    /**
     * The source argument is stored in mediaSource and handed to the player before prepare(), so
     * playback runs on the given source.
     */
    public final void startPlayback(MediaSource source) {
        // Volume and looping are set again on every start so settings left from an earlier item do
        // not carry over.
        setVolume(1.0f);
        J(2);
        currentIndex = 0;
        mediaSource = source;
        actionProvider.handle(new VideoLoadingChangeEvent(true));
        // Both listeners are removed before defaultListener is added back, so after any number of
        // calls exactly one copy of one listener stays attached.
        s(clipListener);
        s(defaultListener);
        u(defaultListener);
        // The source must be set before prepare. Prepare then loads it, and play sets
        // playWhenReady, so output begins once enough data is buffered.
        S(source);
        prepare();
        play();
    }


    /**
     * Воспроизводит обрезанный источник.
     * Если audioUrl не null, добавляет к нему отдельный аудиопоток.
     */
    public final void playClippedSource(ClippingMediaSource clippedSource, String audioUrl) {

        i5.f_2.s(clippedSource, "clippedSource");

        final MediaSource finalSource;
        // With an audio URL, the video clip and a cache-backed source for the audio file are
        // merged so that their tracks play together; the audio source itself is not wrapped in a
        // clip.
        if (audioUrl != null) {
            CacheDataSource.Factory dsf = buildDataSourceFactory(audioUrl);
            MediaSource audioSource = new DefaultMediaSourceFactory(dsf)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(audioUrl)));
            i5.f_2.q(audioSource, "createMediaSource(...)");
            finalSource = new MergingMediaSource(clippedSource, audioSource);
        } else {
            finalSource = clippedSource;
        }

        setVolume(1.0f);
        J(2);
        currentIndex = 0;

        // Сообщаем о начале загрузки
        actionProvider.handle(new VideoLoadingChangeEvent(true));

        // Оставляем только слушатель обрезанного источника
        s(clipListener);
        // Removal comes before adding, so calling this twice in a row still leaves a single
        // clipListener attached.
        s(defaultListener);
        u(clipListener);

        S(finalSource);
        prepare();
        play();
    }

    /**
     * Builds a new factory on each call. Reads go to the SimpleCache first and fall back to HTTP,
     * and FLAG_IGNORE_CACHE_ON_ERROR makes a cache error bypass the cache instead of failing the
     * read.
     */
    public final CacheDataSource.Factory buildDataSourceFactory(String url) {
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
        // Lets a redirect switch between http and https.
        httpFactory.setAllowCrossProtocolRedirects(true);
        // URLs containing this marker get a fixed Referer header on every request made through
        // this factory.
        if (url.contains("aniboom")) {
            httpFactory.setDefaultRequestProperties(java.util.Collections.singletonMap("Referer", "https://aniboom.one"));
        }
        CacheDataSource.Factory dsf = new CacheDataSource.Factory();
        dsf.setCache(cache);
        dsf.setUpstreamDataSourceFactory(httpFactory);
        dsf.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        return dsf;
    }
}
