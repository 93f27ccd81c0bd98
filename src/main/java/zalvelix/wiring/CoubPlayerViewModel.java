/*
 * Owns a SyncedExoPlayer for its lifetime. At construction it subscribes to the action provider's
 * store, and when cleared it stops and releases both underlying players.
 */
package zalvelix.wiring;

import app.evnelor.player.DependencyHolder;

import kotlin.jvm.internal.Intrinsics;

import app.values.ValueHolder;

import lifecycle.ViewModelScopes;

import app.coroutines.CoroutineUtils;

import base.BaseViewModel;

public final class CoubPlayerViewModel extends BaseViewModel {
    public final SyncedExoPlayer coubPlayer;

    public CoubPlayerViewModel(ValueHolder pipeline, SyncedExoPlayer exoPlayer, DependencyHolder actionProvider) {
        super(pipeline);
        Intrinsics.checkNotNullParameter(exoPlayer, "coubPlayer");
        Intrinsics.checkNotNullParameter(actionProvider, "actionProvider");
        this.coubPlayer = exoPlayer;

        EventHandler handler = new EventHandler(2, this);
        // Each store emission goes to an EventHandler bound to this view model and is collected in
        // the scope that ViewModelScopes gives for it.
        CoroutineUtils.launchIn(CoroutineUtils.onEach(handler, actionProvider.store), ViewModelScopes.scopeOf(this));
    }

    @Override
    public final void onCleared() {
        SyncedExoPlayer coubPlayer = this.coubPlayer;
        // stop and release on SyncedExoPlayer reach only the video player, so the audio player is
        // stopped and released here as well.
        coubPlayer.stop();
        coubPlayer.release();
        coubPlayer.audioPlayer.stop();
        coubPlayer.audioPlayer.release();
    }
}
