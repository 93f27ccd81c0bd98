/*
 * Keeps two ExoPlayer instances acting as one. The constructor attaches a PlayerStateListener to
 * each: index 0 on audioPlayer, and index 1 through u on videoPlayer. Those listeners flip the
 * ready flags and call syncPlayback, which then gates both players together and prepares an idle
 * one before playing. Calls outside that path, such as seekTo, stop, release and setVolume, touch
 * videoPlayer alone, so a caller tearing the pair down releases audioPlayer itself, as
 * CoubPlayerViewModel does.
 */
package zalvelix.wiring;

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

import kotlin.jvm.internal.Intrinsics;


/**
 * Pairs a video player and an audio player behind one ExoPlayer. Every method delegates to
 * videoPlayer only, except play and pause, which set playWhenReady on both players. Playback starts only when
 * both ready flags are true.
 */
public final class SyncedExoPlayer extends ForwardingPlayer {
    public final ExoPlayer audioPlayer;
    public final ExoPlayer videoPlayer;
    /**
     * Both flags start false, so syncPlayback pauses until the listeners have reported ready on
     * both sides.
     */
    public boolean videoReady;
    public boolean audioReady;

    /**
     * exoPlayer serves both as the ForwardingPlayer's wrapped player and as videoPlayer.
     */
    public SyncedExoPlayer(ExoPlayer exoPlayer, ExoPlayer audioPlayer) {
        super(exoPlayer);
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        Intrinsics.checkNotNullParameter(audioPlayer, "audioPlayer");
        this.videoPlayer = exoPlayer;
        this.audioPlayer = audioPlayer;

        audioPlayer.addListener(new PlayerStateListener(this, 0));
        u(new PlayerStateListener(this, 1));
    }

    /**
     * syncPlayback compares this with 1, Player.STATE_IDLE, to decide whether the video player
     * needs prepare.
     */
    public final int A() {
        return this.videoPlayer.getPlaybackState();
    }

    public final Tracks B() {
        return this.videoPlayer.getCurrentTracks();
    }

    public final void D(MediaSource mediaSource) {
        this.videoPlayer.addMediaSource(mediaSource);
    }

    public final CueGroup E() {
        return this.videoPlayer.getCurrentCues();
    }

    /**
     * Returns the same value as v.
     */
    public final ExoPlaybackException F() {
        return this.videoPlayer.getPlayerError();
    }

    public final boolean I(int i) {
        return this.videoPlayer.isCommandAvailable(i);
    }

    public final void J(int i) {
        this.videoPlayer.setRepeatMode(i);
    }

    public final void K(SurfaceView surfaceView) {
        this.videoPlayer.setVideoSurfaceView(surfaceView);
    }

    public final Timeline O() {
        return this.videoPlayer.getCurrentTimeline();
    }

    public final Looper P() {
        return this.videoPlayer.getApplicationLooper();
    }

    public final TrackSelectionParameters R() {
        return this.videoPlayer.getTrackSelectionParameters();
    }

    /**
     * Replaces only the video player's media; the audio player keeps what it had.
     */
    public final void S(MediaSource mediaSource) {
        Intrinsics.checkNotNullParameter(mediaSource, "p0");
        this.videoPlayer.setMediaSource(mediaSource);
    }

    public final void W(TextureView textureView) {
        this.videoPlayer.setVideoTextureView(textureView);
    }

    public final MediaMetadata Y() {
        return this.videoPlayer.getMediaMetadata();
    }

    public final long Z() {
        return this.videoPlayer.getCurrentPosition();
    }

    public final void a(PlaybackParameters parameters) {
        this.videoPlayer.setPlaybackParameters(parameters);
    }

    public final void b(float f) {
        this.videoPlayer.setPlaybackSpeed(f);
    }

    /**
     * Seeks within the given item on the video player only; the audio position does not move.
     */
    public final void e(int index, long j) {
        this.videoPlayer.seekTo(index, j);
    }

    public final boolean f() {
        return this.videoPlayer.getPlayWhenReady();
    }

    @Override
    public final long getDuration() {
        return this.videoPlayer.getDuration();
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        return this.videoPlayer.getPlaybackParameters();
    }

    @Override
    public final float getVolume() {
        return this.videoPlayer.getVolume();
    }

    public final MediaItem h() {
        return this.videoPlayer.getCurrentMediaItem();
    }

    @Override
    public final boolean isPlaying() {
        return this.videoPlayer.isPlaying();
    }

    public final void l(TextureView textureView) {
        this.videoPlayer.clearVideoTextureView(textureView);
    }

    public final VideoSize m() {
        return this.videoPlayer.getVideoSize();
    }

    /**
     * Clears playWhenReady on the video player through w, then on the audio player; the ready
     * flags are untouched.
     */
    @Override
    public final void pause() {
        w(false);
        this.audioPlayer.setPlayWhenReady(false);
    }

    @Override
    public final void play() {
        w(true);
        this.audioPlayer.setPlayWhenReady(true);
    }

    @Override
    public final void prepare() {
        this.videoPlayer.prepare();
    }

    public final void q(SurfaceView surfaceView) {
        this.videoPlayer.clearVideoSurfaceView(surfaceView);
    }

    public final void r(TrackSelectionParameters parameters) {
        Intrinsics.checkNotNullParameter(parameters, "p0");
        this.videoPlayer.setTrackSelectionParameters(parameters);
    }

    /**
     * Releases only the video player; audioPlayer needs its own release.
     */
    @Override
    public final void release() {
        this.videoPlayer.release();
    }

    public final void s(Player.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "p0");
        this.videoPlayer.removeListener(listener);
    }

    /**
     * This moves only the video player, which is why PlayerStateListener rewinds the audio player
     * separately.
     */
    @Override
    public final void seekTo(long j2) {
        this.videoPlayer.seekTo(j2);
    }

    public final void setImageOutput(ImageOutput imageOutput) {
        this.videoPlayer.setImageOutput(imageOutput);
    }

    @Override
    public final void setVolume(float f2) {
        this.videoPlayer.setVolume(f2);
    }

    @Override
    public final void stop() {
        this.videoPlayer.stop();
    }

    /**
     * The constructor also uses this to attach the index 1 listener.
     */
    public final void u(Player.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "p0");
        this.videoPlayer.addListener(listener);
    }

    public final ExoPlaybackException v() {
        return this.videoPlayer.getPlayerError();
    }

    public final void w(boolean z) {
        this.videoPlayer.setPlayWhenReady(z);
    }

    // Plays both players only when both ready flags are set, otherwise pauses them.
    public final void syncPlayback() {
        // Example: video reports ready first, so this pauses while audioReady is still false. When
        // audio then reports ready, both flags are true and both players play.
        if (this.videoReady && this.audioReady) {
            // A player is idle before its first prepare and after stop, and it cannot play until
            // prepared.
            if (A() == 1) {
                prepare();
            }
            play();
            // Checked separately because the prepare above acted on the video player only.
            ExoPlayer exoPlayer = this.audioPlayer;
            if (exoPlayer.getPlaybackState() == 1) {
                exoPlayer.prepare();
            }
            exoPlayer.play();

        } else {
            // Buffering on either side therefore holds both players, and each keeps its position.
            pause();
        }
    }
}
