package app.fenvilix;

import fenbevel.StoriesActionHandler;

import base.BaseViewModel;

import app.view2.S_2;

import app.pipeline.NamedValue;

public final class StoriesPlayerViewModel extends BaseViewModel {
    public final CachedExoPlayer player;
    public final PreloadPlayer preloadPlayer;

    public StoriesPlayerViewModel(NamedValue namedValue, StoriesActionHandler storiesActionProvider, CachedExoPlayer player, PreloadPlayer preloadPlayer) {
        i5.f_2.s(storiesActionProvider, "storiesActionProvider");
        i5.f_2.s(player, "player");
        i5.f_2.s(preloadPlayer, "preloadPlayer");
        super(namedValue);
        this.player = player;
        this.preloadPlayer = preloadPlayer;
        J1.b_2.g0(
                J1.b_2.k0(new StoriesFunctionAdapter(2, this), storiesActionProvider.actionFlow),
                S_2.e(this)
        );
    }


    @Override
    public final void d() {
        // The main player is released first; then the preload state is emptied so nothing is
        // queued or handed out afterwards.
        this.player.stop();
        this.player.release();
        preloadPlayer.pendingQueue.clear();
        preloadPlayer.sourceCache.clear();
        preloadPlayer.refererByUrl.clear();
        preloadPlayer.failedUrls.clear();
        // Listeners come off before stop() and release(), so no callback calls preloadNext on a
        // released player.
        preloadPlayer.player.removeListener(preloadPlayer.readyListener);
        preloadPlayer.player.removeListener(preloadPlayer.endListener);
        preloadPlayer.player.stop();
        preloadPlayer.player.release();
        preloadPlayer.currentUrl = null;
        preloadPlayer.currentSource = null;
    }
}
