/*
 * Owns the main player and the preload player and tears both down when the view model is cleared.
 * The constructor starts collecting storiesActionProvider.actionFlow, passing each item through a
 * StoriesFunctionAdapter bound to this view model.
 */
package app.fenvilix;

import fenbevel.StoriesActionHandler;

import base.BaseViewModel;

import app.view2.S_2;

import app.values.ValueHolder;
import app.coroutines.CoroutineUtils;

public final class StoriesPlayerViewModel extends BaseViewModel {
    public final CachedExoPlayer player;
    public final PreloadPlayer preloadPlayer;

    public StoriesPlayerViewModel(ValueHolder namedValue, StoriesActionHandler storiesActionProvider, CachedExoPlayer player, PreloadPlayer preloadPlayer) {
        super(namedValue);
        i5.f_2.s(storiesActionProvider, "storiesActionProvider");
        i5.f_2.s(player, "player");
        i5.f_2.s(preloadPlayer, "preloadPlayer");
        this.player = player;
        this.preloadPlayer = preloadPlayer;
        CoroutineUtils.launchIn(
                CoroutineUtils.onEach(new StoriesFunctionAdapter(2, this), storiesActionProvider.actionFlow),
                S_2.e(this)
        );
    }


    @Override
    public final void onCleared() {
        // Both players are released here, so neither can be used again after onCleared.
        this.player.stop();
        this.player.release();
        // Emptying pendingQueue first means any preloadNext reached during shutdown returns
        // without loading.
        preloadPlayer.pendingQueue.clear();
        preloadPlayer.sourceCache.clear();
        preloadPlayer.refererByUrl.clear();
        preloadPlayer.failedUrls.clear();
        preloadPlayer.player.removeListener(preloadPlayer.readyListener);
        preloadPlayer.player.removeListener(preloadPlayer.endListener);
        preloadPlayer.player.stop();
        preloadPlayer.player.release();
        preloadPlayer.currentUrl = null;
        preloadPlayer.currentSource = null;
    }
}
