package app.fenvilix;

import I0.H_2;
import I0.Q_2;

import fenbevel.StoriesActionHandler;

import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.image.ImageOutput;

import com.google.android.gms.internal.play_billing.O_2;

import app.player.actions.VideoLoadingChangeEvent;

import n0.C_2;
import n0.F_2;
import n0.J_2;
import n0.N_2;
import n0.V_2;
import n0.a0_2;
import n0.c0_2;
import n0.g0_2;

import u0.u_2;

/**
 * Обёртка над ExoPlayer: все вызовы делегируются исходному плееру,
 * а источники данных строятся поверх кэша.
 */
public final class CachedExoPlayer implements ExoPlayer {

    /**
     * Every interface method below forwards to this player unchanged, so playback state and
     * listeners live on it, not on the wrapper.
     */
    public final ExoPlayer player;
    public final u_2 cache;
    /**
     * Receives the loading event that both start methods send before preparing.
     */
    public final StoriesActionHandler actionProvider;
    public H_2 mediaSource;
    public int currentIndex;

    public final PlayerEventListener clipListener;
    public final PlayerEventListener defaultListener;

    public CachedExoPlayer(
            ExoPlayer exoPlayer,
            u_2 cache,
            StoriesActionHandler actionProvider
    ) {
        i5.f_2.s(exoPlayer, "exoPlayer");
        i5.f_2.s(cache, "cache");
        i5.f_2.s(actionProvider, "actionProvider");
        this.player = exoPlayer;
        this.cache = cache;
        this.actionProvider = actionProvider;
        // Type 1 is the listener kept for clipped playback, type 0 the one kept by startPlayback.
        this.clipListener = new PlayerEventListener(this, 1);
        this.defaultListener = new PlayerEventListener(this, 0);
    }

    @Override public final int A() {
        return player.A();
    }

    @Override public final c0_2 B() {
        return player.B();
    }

    @Override public final boolean C() {
        return player.C();
    }

    @Override public final void D(H_2 mediaSource) {
        player.D(mediaSource);
    }

    @Override public final p0.c_2 E() {
        return player.E();
    }

    @Override public final ExoPlaybackException F() {
        return player.F();
    }

    @Override public final int G() {
        return player.G();
    }

    @Override public final int H() {
        return player.H();
    }

    @Override public final boolean I(int i) {
        return player.I(i);
    }

    @Override public final void J(int i) {
        player.J(i);
    }

    @Override public final void K(SurfaceView view) {
        player.K(view);
    }

    @Override public final boolean L() {
        return player.L();
    }

    @Override public final int M() {
        return player.M();
    }

    @Override public final int N() {
        return player.N();
    }

    @Override public final V_2 O() {
        return player.O();
    }

    @Override public final Looper P() {
        return player.P();
    }

    @Override public final boolean Q() {
        return player.Q();
    }

    @Override public final a0_2 R() {
        return player.R();
    }

    @Override public final void S(H_2 mediaSource) {
        i5.f_2.s(mediaSource, "p0");
        player.S(mediaSource);
    }

    @Override public final long T() {
        return player.T();
    }

    @Override public final void U() {
        player.U();
    }

    @Override public final void V() {
        player.V();
    }

    @Override public final void W(TextureView view) {
        player.W(view);
    }

    @Override public final void X() {
        player.X();
    }

    @Override public final F_2 Y() {
        return player.Y();
    }

    @Override public final long Z() {
        return player.Z();
    }

    @Override public final void a(J_2 playbackParameters) {
        player.a(playbackParameters);
    }

    @Override public final long a0() {
        return player.a0();
    }

    @Override public final void b(float f) {
        player.b(f);
    }

    @Override public final boolean b0() {
        return player.b0();
    }

    @Override public final boolean c() {
        return player.c();
    }

    @Override public final long d() {
        return player.d();
    }

    @Override public final void e(int i, long l) {
        player.e(i, l);
    }

    @Override public final boolean f() {
        return player.f();
    }

    @Override public final void g() {
        player.g();
    }

    @Override public final long getDuration() {
        return player.getDuration();
    }

    @Override public final J_2 getPlaybackParameters() {
        return player.getPlaybackParameters();
    }

    @Override public final float getVolume() {
        return player.getVolume();
    }

    @Override public final C_2 h() {
        return player.h();
    }

    @Override public final void i(boolean z) {
        player.i(z);
    }

    @Override public final boolean isPlaying() {
        return player.isPlaying();
    }

    @Override public final boolean isScrubbingModeEnabled() {
        return player.isScrubbingModeEnabled();
    }

    @Override public final long j() {
        return player.j();
    }

    @Override public final int k() {
        return player.k();
    }

    @Override public final void l(TextureView view) {
        player.l(view);
    }

    @Override public final g0_2 m() {
        return player.m();
    }

    @Override public final void n() {
        player.n();
    }

    @Override public final boolean o() {
        return player.o();
    }

    @Override public final int p() {
        return player.p();
    }

    @Override public final void pause() {
        player.pause();
    }

    @Override public final void play() {
        player.play();
    }

    @Override public final void prepare() {
        player.prepare();
    }

    @Override public final void q(SurfaceView view) {
        player.q(view);
    }

    @Override public final void r(a0_2 p0) {
        i5.f_2.s(p0, "p0");
        player.r(p0);
    }

    @Override public final void release() {
        player.release();
    }

    @Override public final void s(N_2 p0) {
        i5.f_2.s(p0, "p0");
        player.s(p0);
    }

    @Override public final void seekTo(long l) {
        player.seekTo(l);
    }

    @Override public final void setImageOutput(ImageOutput output) {
        player.setImageOutput(output);
    }

    @Override public final void setScrubbingModeEnabled(boolean z) {
        player.setScrubbingModeEnabled(z);
    }

    @Override public final void setVolume(float f) {
        player.setVolume(f);
    }

    @Override public final void stop() {
        player.stop();
    }

    @Override public final void t() {
        player.t();
    }

    @Override public final void u(N_2 p0) {
        i5.f_2.s(p0, "p0");
        player.u(p0);
    }

    @Override public final ExoPlaybackException v() {
        return player.F();
    }

    @Override public final void w(boolean z) {
        player.w(z);
    }

    @Override public final long x() {
        return player.x();
    }

    @Override public final long y() {
        return player.y();
    }

    @Override public final boolean z() {
        return player.z();
    }

    /**
     * The source argument is only stored in mediaSource and is not handed to the player here, so
     * prepare() runs on whatever source the player already holds.
     */
    public final void startPlayback(H_2 source) {
        setVolume(1.0f);
        J(2);
        currentIndex = 0;
        mediaSource = source;
        actionProvider.handle(new VideoLoadingChangeEvent(true));
        // Same detach-then-attach order as playClippedSource, but here the default listener is the
        // one left attached, so repeated calls leave one listener rather than duplicates.
        s(clipListener);
        s(defaultListener);
        u(defaultListener);
        prepare();
        play();
    }


    /**
     * Воспроизводит обрезанный источник.
     * Если audioUrl не null, добавляет к нему отдельный аудиопоток.
     */
    public final void playClippedSource(I0.f_2 clippedSource, String audioUrl) {

        i5.f_2.s(clippedSource, "clippedSource");

        final I0.j_2 finalSource;
        // A null audioUrl plays the clip alone; otherwise the clip is combined with a separately
        // loaded audio source whose data source is built the same way as for video.
        if (audioUrl != null) {
            u0.d_2 dsf = buildDataSourceFactory(audioUrl);
            H_2 audioSource = new I0.q_2(dsf)
                    .e(C_2.a(Uri.parse(audioUrl)));
            i5.f_2.q(audioSource, "createMediaSource(...)");
            finalSource = new Q_2(clippedSource, audioSource);
        } else {
            finalSource = clippedSource;
        }

        // Same reset as startPlayback: full volume and index back to 0 before the new source
        // starts.
        setVolume(1.0f);
        J(2);
        currentIndex = 0;

        // Сообщаем о начале загрузки
        actionProvider.handle(new VideoLoadingChangeEvent(true));

        // Оставляем только слушатель обрезанного источника
        s(clipListener);
        s(defaultListener);
        u(clipListener);

        // The source has to be set before prepare(), or the player would prepare whatever it held
        // before.
        S(finalSource);
        prepare();
        play();
    }

    /**
     * Must build requests the same way as PreloadPlayer.buildDataSourceFactory, so playback asks
     * for a URL exactly as the preload did.
     */
    public final u0.d_2 buildDataSourceFactory(String url) {
        t0.l_2 httpFactory = new t0.l_2();
        httpFactory.e = true;
        // Only URLs containing the matched substring get the fixed Referer header; all others go
        // out without one.
        if (s7.o_2.C0(url, "aniboom", false)) {
            httpFactory.b(O_2.w(new X6.i_2("Referer", "https://aniboom.one")));
        }
        u0.d_2 dsf = new u0.d_2();
        dsf.a = cache;
        dsf.c = httpFactory;
        dsf.d = 2;
        return dsf;
    }
}
