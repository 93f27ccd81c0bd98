package zalvelix.wiring;

import source.MediaSource;

import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.image.ImageOutput;

import kotlin.jvm.internal.Intrinsics;

import playback.MediaInfo;
import playback.MediaItemFactory;
import playback.PlaybackParameters;
import playback.PlayerListener;
import playback.PlayerTimeline;
import playback.TrackInfo;
import playback.TrackSettings;
import playback.VideoSize;

import subtitles.TextCues;

/**
 * Pairs a video player and an audio player behind one ExoPlayer. Every method delegates to
 * videoPlayer only, except play and pause, which set w on both players. Playback starts only when
 * both ready flags are true.
 */
public final class SyncedExoPlayer implements ExoPlayer {
    public final ExoPlayer audioPlayer;
    public final ExoPlayer videoPlayer;
    /**
     * Both flags start false, so syncPlayback pauses until each listener has seen state 3.
     */
    public boolean videoReady;
    public boolean audioReady;

    public SyncedExoPlayer(ExoPlayer exoPlayer, ExoPlayer audioPlayer) {
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        Intrinsics.checkNotNullParameter(audioPlayer, "audioPlayer");
        this.videoPlayer = exoPlayer;
        this.audioPlayer = audioPlayer;

        // Listener 0 goes on audioPlayer; listener 1 is added through this.u, which forwards to
        // videoPlayer.
        audioPlayer.u(new PlayerStateListener(this, 0));
        u(new PlayerStateListener(this, 1));
    }

    /**
     * Every getter here reads videoPlayer only; audioPlayer's values never show through the
     * wrapper.
     */
    @Override
    public final int A() {
        return this.videoPlayer.A();
    }

    @Override
    public final TrackInfo B() {
        return this.videoPlayer.B();
    }

    @Override
    public final boolean C() {
        return this.videoPlayer.C();
    }

    @Override
    public final void D(MediaSource mediaSource) {
        this.videoPlayer.D(mediaSource);
    }

    @Override
    public final TextCues E() {
        return this.videoPlayer.E();
    }

    @Override
    public final ExoPlaybackException F() {
        return this.videoPlayer.F();
    }

    @Override
    public final int G() {
        return this.videoPlayer.G();
    }

    @Override
    public final int H() {
        return this.videoPlayer.H();
    }

    @Override
    public final boolean I(int i2) {
        return this.videoPlayer.I(i2);
    }

    @Override
    public final void J(int i2) {
        this.videoPlayer.J(i2);
    }

    @Override
    public final void K(SurfaceView surfaceView) {
        this.videoPlayer.K(surfaceView);
    }

    @Override
    public final boolean L() {
        return this.videoPlayer.L();
    }

    @Override
    public final int M() {
        return this.videoPlayer.M();
    }

    @Override
    public final int N() {
        return this.videoPlayer.N();
    }

    @Override
    public final PlayerTimeline O() {
        return this.videoPlayer.O();
    }

    @Override
    public final Looper P() {
        return this.videoPlayer.P();
    }

    @Override
    public final boolean Q() {
        return this.videoPlayer.Q();
    }

    @Override
    public final TrackSettings R() {
        return this.videoPlayer.R();
    }

    @Override
    public final void S(MediaSource mediaSource) {
        // A null source fails here, before it reaches videoPlayer.
        Intrinsics.checkNotNullParameter(mediaSource, "p0");

        this.videoPlayer.S(mediaSource);
    }

    @Override
    public final long T() {
        return this.videoPlayer.T();
    }

    @Override
    public final void U() {
        this.videoPlayer.U();
    }

    @Override
    public final void V() {
        this.videoPlayer.V();
    }

    @Override
    public final void W(TextureView textureView) {
        this.videoPlayer.W(textureView);
    }

    @Override
    public final void X() {
        this.videoPlayer.X();
    }

    @Override
    public final MediaInfo Y() {
        return this.videoPlayer.Y();
    }

    @Override
    public final long Z() {
        return this.videoPlayer.Z();
    }

    @Override
    public final void a(PlaybackParameters playbackParameters) {
        this.videoPlayer.a(playbackParameters);
    }

    @Override
    public final long a0() {
        return this.videoPlayer.a0();
    }

    @Override
    public final void b(float f2) {
        this.videoPlayer.b(f2);
    }

    @Override
    public final boolean b0() {
        return this.videoPlayer.b0();
    }

    @Override
    public final boolean c() {
        return this.videoPlayer.c();
    }

    @Override
    public final long d() {
        return this.videoPlayer.d();
    }

    @Override
    public final void e(int i2, long j2) {
        this.videoPlayer.e(i2, j2);
    }

    @Override
    public final boolean f() {
        return this.videoPlayer.f();
    }

    @Override
    public final void g() {
        this.videoPlayer.g();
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

    @Override
    public final MediaItemFactory h() {
        return this.videoPlayer.h();
    }

    @Override
    public final void i(boolean z) {
        this.videoPlayer.i(z);
    }

    @Override
    public final boolean isPlaying() {
        return this.videoPlayer.isPlaying();
    }

    @Override
    public final boolean isScrubbingModeEnabled() {
        return this.videoPlayer.isScrubbingModeEnabled();
    }

    @Override
    public final long j() {
        return this.videoPlayer.j();
    }

    @Override
    public final int k() {
        return this.videoPlayer.k();
    }

    @Override
    public final void l(TextureView textureView) {
        this.videoPlayer.l(textureView);
    }

    @Override
    public final VideoSize m() {
        return this.videoPlayer.m();
    }

    @Override
    public final void n() {
        this.videoPlayer.n();
    }

    @Override
    public final boolean o() {
        return this.videoPlayer.o();
    }

    @Override
    public final int p() {
        return this.videoPlayer.p();
    }

    @Override
    public final void pause() {
        // Pauses videoPlayer through w first, then audioPlayer.
        w(false);
        this.audioPlayer.w(false);
    }

    @Override
    public final void play() {
        // Video is started before audio, both by w(true).
        w(true);
        this.audioPlayer.w(true);
    }

    @Override
    public final void prepare() {
        this.videoPlayer.prepare();
    }

    @Override
    public final void q(SurfaceView surfaceView) {
        this.videoPlayer.q(surfaceView);
    }

    @Override
    public final void r(TrackSettings trackSettings) {
        Intrinsics.checkNotNullParameter(trackSettings, "p0");

        this.videoPlayer.r(trackSettings);
    }

    @Override
    public final void release() {
        // Releases videoPlayer only; the owner must release audioPlayer, as
        // CoubPlayerViewModel.onCleared does.
        this.videoPlayer.release();
    }

    @Override
    public final void s(PlayerListener listener) {
        Intrinsics.checkNotNullParameter(listener, "p0");

        this.videoPlayer.s(listener);
    }

    @Override
    public final void seekTo(long j2) {
        // Seeks videoPlayer only; audio seeks are made directly on audioPlayer by the state
        // listener.
        this.videoPlayer.seekTo(j2);
    }

    @Override
    public final void setImageOutput(ImageOutput imageOutput) {
        this.videoPlayer.setImageOutput(imageOutput);
    }

    @Override
    public final void setScrubbingModeEnabled(boolean z) {
        this.videoPlayer.setScrubbingModeEnabled(z);
    }

    @Override
    public final void setVolume(float f2) {
        // Volume applies to videoPlayer only; audioPlayer's volume is unchanged.
        this.videoPlayer.setVolume(f2);
    }

    @Override
    public final void stop() {
        // Stops videoPlayer only; audioPlayer keeps its state.
        this.videoPlayer.stop();
    }

    @Override
    public final void t() {
        this.videoPlayer.t();
    }

    @Override
    public final void u(PlayerListener listener) {
        Intrinsics.checkNotNullParameter(listener, "p0");

        this.videoPlayer.u(listener);
    }

    @Override
    public final ExoPlaybackException v() {
        return this.videoPlayer.F();
    }

    @Override
    public final void w(boolean z) {
        this.videoPlayer.w(z);
    }

    @Override
    public final long x() {
        return this.videoPlayer.x();
    }

    @Override
    public final long y() {
        return this.videoPlayer.y();
    }

    @Override
    public final boolean z() {
        return this.videoPlayer.z();
    }

    // Plays both players only when both ready flags are set, otherwise pauses them.
    public final void syncPlayback() {
        // Either flag false pauses both, so a player that is ready waits for the other.
        if (this.videoReady && this.audioReady) {
            // Prepare is called only when A() returns 1; any other value goes straight to play.
            if (A() == 1) {
                prepare();
            }
            // play already sets w(true) on audioPlayer; audio is then prepared if needed and
            // played directly.
            play();
            ExoPlayer exoPlayer = this.audioPlayer;
            if (exoPlayer.A() == 1) {
                exoPlayer.prepare();
            }
            exoPlayer.play();

        } else {
            pause();
        }
    }
}
