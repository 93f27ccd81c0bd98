/*
 * Wraps an ExoPlayer as a ForwardingPlayer so the app drives playback through one object, while
 * this class tracks watch progress and skip ranges. The constructor attaches a PlayerEventListener
 * that relays play state changes. It also collects a flow built from PositionPoller, drops
 * repeated values and hands each new value to ProgressTracker, which updates watchedEnough and
 * activeRange and sends events through the ActionProvider. loadMedia builds a media source from a
 * URL and restarts playback on it, and the many short methods pass straight through to the wrapped
 * player.
 */
package app.player;

import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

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
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.image.ImageOutput;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import app.player.actions.ActionProvider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import java.util.List;

/**
 * ExoPlayer that delegates to a wrapped player and reports playback progress
 * and skip ranges to the action provider.
 */
public final class PlayerController extends ForwardingPlayer {

    /**
     * The same player passed to the superclass, so the overrides here and ForwardingPlayer's own
     * forwarding reach one instance.
     */
    public final ExoPlayer player;

    /**
     * Receives the events sent by PlayerEventListener and ProgressTracker.
     */
    public final ActionProvider events;

    /**
     * Skip ranges checked by ProgressTracker. It starts as an empty list, so no position counts as
     * inside a skip range until setSkipRanges replaces it.
     */
    public List ranges;

    /**
     * The last watched state sent; ProgressTracker sends an event only when the new value differs
     * from it.
     */
    public boolean watchedEnough;

    /**
     * The range the position was last reported inside, or null when it is outside all ranges; it
     * starts as null.
     */
    public kotlin.ranges.LongRange activeRange;

    public Job job;

    /**
     * Stored and returned as given and not read anywhere else in this class; it is null until
     * setSkipSegments is called.
     */
    public List sourceRanges;

    /**
     * Runs the polling flow and its event sending on the main dispatcher.
     */
    public final CoroutineScope scope;

    public PlayerController(ExoPlayer player, ActionProvider actionProvider) {
        super(player);
        i5.f_2.s(actionProvider, "actionProvider");
        this.player = player;
        this.events = actionProvider;
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        this.ranges = kotlin.collections.EmptyList.INSTANCE;
        // Registered on the wrapped player through u before polling starts, so play-state events
        // flow from construction on.
        u(new PlayerEventListener(this));
        Job previousJob = this.job;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // distinctUntilChanged makes ProgressTracker run only when the value changes: if 30000 is
        // emitted several times in a row, only the first one is handled.
        this.job = FlowKt.launchIn(FlowKt.onEach(FlowKt.distinctUntilChanged(FlowKt.flow((kotlin.jvm.functions.Function2) new PositionPoller(this, null))), new ProgressTracker(this, null)), this.scope);
    }

    // The skip ranges and the speed under the names the state renderer reads and sets them by.
    @SuppressWarnings("unchecked")
    public final List<kotlin.Pair<?, ?>> getSkipSegments() { return sourceRanges; }
    public final void setSkipSegments(List<kotlin.Pair<?, ?>> segments) { sourceRanges = segments; }
    @SuppressWarnings("unchecked")
    public final List<kotlin.ranges.LongRange> getSkipRanges() { return ranges; }
    public final void setSkipRanges(List<kotlin.ranges.LongRange> skipRanges) { ranges = skipRanges; }
    /**
     * Goes through ForwardingPlayer's setPlaybackSpeed, which forwards the call to the wrapped
     * player.
     */
    public final void setSpeed(float speed) { setPlaybackSpeed(speed); }
    public final Job getProgressJob() { return job; }
    public final void setMediaSource(MediaSource mediaSource) { S(mediaSource); }

    /** loadMedia under the name the state renderer calls it by. */
    public static void setVideo(PlayerController playerController, String videoUrl, boolean resume, boolean playWhenReady) {
        loadMedia(playerController, videoUrl, resume, playWhenReady);
    }

    // Local files are read directly; remote streams go through HTTP with a browser user agent.
    public static DataSource.Factory createDataSourceFactory(String str) {
        DataSource.Factory factory;
        if (str.startsWith("file://")) {
            factory = new FileDataSource.Factory();
        } else {
            DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
            // Lets redirects switch between http and https, which the HTTP factory refuses by
            // default.
            httpFactory.setAllowCrossProtocolRedirects(true);
            httpFactory.setUserAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/140.0.0.0 YaBrowser/25.10.0.0 Safari/537.36");
            // A Referer header is added for URLs that contain a certain host name or end in .mpd;
            // other streams are requested without it.
            if (str.contains("aniboom") || str.endsWith(".mpd")) {
                httpFactory.setDefaultRequestProperties(java.util.Collections.singletonMap("Referer", "https://aniboom.one"));
            }
            factory = httpFactory;
        }
        return factory;
    }

    /**
     * Replaces the current media with the stream at videoUrl. With resume true, the old position
     * carries over: a position of 120000 before the call means playback restarts at 120000. With
     * resume false, playback starts at 0.
     */
    public static void loadMedia(PlayerController playerController, String videoUrl, boolean resume, boolean playWhenReady) {
        i5.f_2.s(videoUrl, "url");
        // Read before the source is replaced, since setting a new source would reset the position.
        Long savedPosition = playerController.player.getCurrentPosition();
        if (!resume) {
            savedPosition = null;
        }
        long startPosition = savedPosition != null ? savedPosition.longValue() : 0L;
        DataSource.Factory factory = createDataSourceFactory(videoUrl);
        MediaSource mediaSource = new DefaultMediaSourceFactory(factory).createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)));
        i5.f_2.q(mediaSource, "createMediaSource(...)");
        playerController.S(mediaSource);
        playerController.setVolume(1.0f);
        playerController.J(0);
        // prepare runs after the new source is set and before seekTo, so the seek applies to the
        // new media.
        playerController.prepare();
        playerController.w(playWhenReady);
        playerController.seekTo(startPosition);
    }

    /**
     * The short-named methods from here on each pass one call straight to the wrapped player; S,
     * r, s and u also call i5.f_2.s on their argument first.
     */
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

    public final ExoPlaybackException F() {
        return this.player.getPlayerError();
    }

    public final boolean I(int i) {
        return this.player.isCommandAvailable(i);
    }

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

    /**
     * Unlike setSpeed, this calls the wrapped player directly.
     */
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
        return this.player.getDuration();
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        return this.player.getPlaybackParameters();
    }

    @Override
    public final float getVolume() {
        return this.player.getVolume();
    }

    public final MediaItem h() {
        return this.player.getCurrentMediaItem();
    }

    @Override
    public final boolean isPlaying() {
        return this.player.isPlaying();
    }

    public final void l(TextureView textureView) {
        this.player.clearVideoTextureView(textureView);
    }

    public final VideoSize m() {
        return this.player.getVideoSize();
    }

    @Override
    public final void pause() {
        this.player.pause();
    }

    @Override
    public final void play() {
        this.player.play();
    }

    @Override
    public final void prepare() {
        this.player.prepare();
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
        this.player.release();
    }

    public final void s(Player.Listener listener) {
        i5.f_2.s(listener, "p0");
        this.player.removeListener(listener);
    }

    @Override
    public final void seekTo(long positionMs) {
        this.player.seekTo(positionMs);
    }

    public final void setImageOutput(ImageOutput imageOutput) {
        this.player.setImageOutput(imageOutput);
    }

    @Override
    public final void setVolume(float f) {
        this.player.setVolume(f);
    }

    @Override
    public final void stop() {
        this.player.stop();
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
}
