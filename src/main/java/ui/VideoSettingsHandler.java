package ui;

import player.settings.PlayerActionDispatcher;

import app.coroutines.CoroutineUtils;

import lifecycle.ViewModelScopes;

import app.titles5.VideoPlayerState;

import app.pipeline.NamedValue;

import viewmodel.ActionViewModel;

/**
 * View model that forwards every action from the dispatcher's action sink to accept().
 */
public final class VideoSettingsHandler extends ActionViewModel
{
  public final VideoPlayerState videoSettingsUseCase;
  /** Completed (true) when the sheet's view is gone (VideoSettingsFragment.onDestroyView). */
  public final kotlinx.coroutines.CompletableDeferred<Boolean> session = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
  
  /**
   * Collection starts here, so each instance subscribes exactly once, bound to its view model
   * scope.
   */
  public VideoSettingsHandler(NamedValue state, PlayerActionDispatcher actionProvider, VideoPlayerState videoSettingsUseCase)
  {
    super(state);
    this.videoSettingsUseCase = videoSettingsUseCase;
    // Feeds every emitted action into accept() for the lifetime of the view model
    CoroutineUtils.launchIn(
      CoroutineUtils.onEach(
        new VideoSettingsActionAdapter(2, this, VideoSettingsHandler.class, "accept", "accept(Ljava/lang/Object;)V", 4),
        actionProvider.actionSink
      ),
      ViewModelScopes.of(this)
    );
  }
}
