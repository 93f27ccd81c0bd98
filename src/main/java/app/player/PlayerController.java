package app.player;

import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.image.ImageOutput;

import app.player.actions.ActionProvider;

import com.google.android.gms.internal.play_billing.O_2;

import I0.H_2;

import n0.F_2;
import n0.J_2;
import n0.N_2;
import n0.V_2;
import n0.a0_2;
import n0.c0_2;
import n0.g0_2;

import app.coroutine.G0_2;
import app.coroutine.Q_2;
import app.coroutine.x0_2;

import w0.M_2;

import java.util.List;

/**
 * ExoPlayer that delegates to a wrapped player and reports playback progress
 * and skip ranges to the action provider.
 */
public final class PlayerController implements ExoPlayer {

    /**
     * Every ExoPlayer call on this class is forwarded to this instance.
     */
    public final ExoPlayer player;

    /**
     * Receives progress and skip-range events from ProgressTracker and callbacks from
     * PlayerEventListener.
     */
    public final ActionProvider events;

    /**
     * ProgressTracker scans this list in order on every polled position.
     */
    public List ranges;

    /**
     * The last visibility value sent, so NextButtonVisibilityChanged goes out only when it flips.
     */
    public boolean watchedEnough;

    /**
     * The last range reported, or null when outside every range. ProgressTracker compares against
     * it before sending.
     */
    public p7.k_2 activeRange;

    /**
     * Runs the pipeline from position polling to progress tracking for as long as scope is active.
     */
    public G0_2 job;

    public List sourceRanges;

    /**
     * The progress job is launched in this scope.
     */
    public final z7.f_2 scope;

    public PlayerController(M_2 player, ActionProvider actionProvider) {
        i5.f_2.s(actionProvider, "actionProvider");
        this.player = player;
        this.events = actionProvider;
        A7.f_2 dispatcher = Q_2.a;
        this.scope = C3.a_2.F(z7.t_2.a);
        this.ranges = kotlin.collections.EmptyList.INSTANCE;
        // Registered on the wrapped player through u, so callbacks arrive even though this object
        // is the ExoPlayer the app holds.
        u(new PlayerEventListener(this));
        x0_2 previousJob = this.job;
        if (previousJob != null) {
            previousJob.a(null);
        }
        // PositionPoller's output feeds ProgressTracker. The tracker needs ranges and events, so
        // both are assigned before this line.
        this.job = J1.b_2.g0(J1.b_2.k0(new ProgressTracker(this, null), J1.b_2.I(new x7.B0_2(new PositionPoller(this, null)))), this.scope);
    }

    // Local files are read directly; remote streams go through HTTP with a browser user agent.
    public static t0.e_2 createDataSourceFactory(String str) {
        t0.e_2 factory;
        if (s7.o_2.j1(str, "file://", false)) {
            factory = new t0.p_2();
        } else {
            t0.l_2 httpFactory = new t0.l_2();
            // Every remote request sends this fixed browser user agent.
            httpFactory.e = true;
            httpFactory.b = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/140.0.0.0 YaBrowser/25.10.0.0 Safari/537.36";
            // A Referer header is added only when the URL passes either check. Other remote URLs
            // are sent without one.
            if (s7.o_2.C0(str, "aniboom", false) || s7.o_2.F0(str, ".mpd")) {
                httpFactory.b(O_2.w(new X6.i_2("Referer", "https://aniboom.one")));
            }
            factory = httpFactory;
        }
        return factory;
    }

    /**
     * Replaces the current item with one built from videoUrl. Playback starts at 0, or at the
     * previous item's position when resume is true.
     */
    public static void loadMedia(PlayerController playerController, String videoUrl, boolean resume, boolean playWhenReady) {
        i5.f_2.s(videoUrl, "url");
        // This is read before S replaces the source, so the value belongs to the item that was
        // playing before.
        Long savedPosition = playerController.player.Z();
        if (!resume) {
            savedPosition = null;
        }
        // With resume false this is always 0.
        long startPosition = savedPosition != null ? savedPosition.longValue() : 0L;
        t0.e_2 factory = createDataSourceFactory(videoUrl);
        H_2 mediaSource = new I0.q_2(factory).e(n0.C_2.a(Uri.parse(videoUrl)));
        i5.f_2.q(mediaSource, "createMediaSource(...)");
        playerController.S(mediaSource);
        // Volume and J(0) are reset on every load, so settings from the previous item do not carry
        // over.
        playerController.setVolume(1.0f);
        playerController.J(0);
        playerController.prepare();
        playerController.w(playWhenReady);
        // The seek comes after prepare and play-when-ready, so the start position applies to the
        // new source.
        playerController.seekTo(startPosition);
    }

    @Override
    public final int A() {
        return this.player.A();
    }

    @Override
    public final c0_2 B() {
        return this.player.B();
    }

    @Override
    public final boolean C() {
        return this.player.C();
    }

    @Override
    public final void D(H_2 mediaSource) {
        this.player.D(mediaSource);
    }

    @Override
    public final p0.c_2 E() {
        return this.player.E();
    }

    @Override
    public final ExoPlaybackException F() {
        return this.player.F();
    }

    @Override
    public final int G() {
        return this.player.G();
    }

    @Override
    public final int H() {
        return this.player.H();
    }

    @Override
    public final boolean I(int i) {
        return this.player.I(i);
    }

    @Override
    public final void J(int i) {
        this.player.J(i);
    }

    @Override
    public final void K(SurfaceView surfaceView) {
        this.player.K(surfaceView);
    }

    @Override
    public final boolean L() {
        return this.player.L();
    }

    @Override
    public final int M() {
        return this.player.M();
    }

    @Override
    public final int N() {
        return this.player.N();
    }

    @Override
    public final V_2 O() {
        return this.player.O();
    }

    @Override
    public final Looper P() {
        return this.player.P();
    }

    @Override
    public final boolean Q() {
        return this.player.Q();
    }

    @Override
    public final a0_2 R() {
        return this.player.R();
    }

    @Override
    public final void S(H_2 mediaSource) {
        i5.f_2.s(mediaSource, "p0");
        this.player.S(mediaSource);
    }

    @Override
    public final long T() {
        return this.player.T();
    }

    @Override
    public final void U() {
        this.player.U();
    }

    @Override
    public final void V() {
        this.player.V();
    }

    @Override
    public final void W(TextureView textureView) {
        this.player.W(textureView);
    }

    @Override
    public final void X() {
        this.player.X();
    }

    @Override
    public final F_2 Y() {
        return this.player.Y();
    }

    @Override
    public final long Z() {
        return this.player.Z();
    }

    @Override
    public final void a(J_2 parameters) {
        this.player.a(parameters);
    }

    @Override
    public final long a0() {
        return this.player.a0();
    }

    @Override
    public final void b(float f) {
        this.player.b(f);
    }

    @Override
    public final boolean b0() {
        return this.player.b0();
    }

    @Override
    public final boolean c() {
        return this.player.c();
    }

    @Override
    public final long d() {
        return this.player.d();
    }

    @Override
    public final void e(int index, long j) {
        this.player.e(index, j);
    }

    @Override
    public final boolean f() {
        return this.player.f();
    }

    @Override
    public final void g() {
        this.player.g();
    }

    @Override
    public final long getDuration() {
        return this.player.getDuration();
    }

    @Override
    public final J_2 getPlaybackParameters() {
        return this.player.getPlaybackParameters();
    }

    @Override
    public final float getVolume() {
        return this.player.getVolume();
    }

    @Override
    public final n0.C_2 h() {
        return this.player.h();
    }

    @Override
    public final void i(boolean z) {
        this.player.i(z);
    }

    @Override
    public final boolean isPlaying() {
        return this.player.isPlaying();
    }

    @Override
    public final boolean isScrubbingModeEnabled() {
        return this.player.isScrubbingModeEnabled();
    }

    @Override
    public final long j() {
        return this.player.j();
    }

    @Override
    public final int k() {
        return this.player.k();
    }

    @Override
    public final void l(TextureView textureView) {
        this.player.l(textureView);
    }

    @Override
    public final g0_2 m() {
        return this.player.m();
    }

    @Override
    public final void n() {
        this.player.n();
    }

    @Override
    public final boolean o() {
        return this.player.o();
    }

    @Override
    public final int p() {
        return this.player.p();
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

    @Override
    public final void q(SurfaceView surfaceView) {
        this.player.q(surfaceView);
    }

    @Override
    public final void r(a0_2 parameters) {
        i5.f_2.s(parameters, "p0");
        this.player.r(parameters);
    }

    @Override
    public final void release() {
        this.player.release();
    }

    @Override
    public final void s(N_2 listener) {
        i5.f_2.s(listener, "p0");
        this.player.s(listener);
    }

    @Override
    public final void seekTo(long positionMs) {
        this.player.seekTo(positionMs);
    }

    @Override
    public final void setImageOutput(ImageOutput imageOutput) {
        this.player.setImageOutput(imageOutput);
    }

    @Override
    public final void setScrubbingModeEnabled(boolean z) {
        this.player.setScrubbingModeEnabled(z);
    }

    @Override
    public final void setVolume(float f) {
        this.player.setVolume(f);
    }

    @Override
    public final void stop() {
        this.player.stop();
    }

    @Override
    public final void t() {
        this.player.t();
    }

    @Override
    public final void u(N_2 listener) {
        i5.f_2.s(listener, "p0");
        this.player.u(listener);
    }

    @Override
    public final ExoPlaybackException v() {
        return this.player.F();
    }

    @Override
    public final void w(boolean z) {
        this.player.w(z);
    }

    @Override
    public final long x() {
        return this.player.x();
    }

    @Override
    public final long y() {
        return this.player.y();
    }

    @Override
    public final boolean z() {
        return this.player.z();
    }
}
