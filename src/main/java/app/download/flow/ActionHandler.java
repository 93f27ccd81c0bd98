/*
 * Holds one reducer that works in one of two modes, fixed by which constructor ran: mode 0 turns
 * series selector actions into flows using a DownloadRepositoryImpl and a StreamResolver, and mode
 * 1 turns video settings actions into flows using a VideoPlayerState and a PlayerVideoQuery.
 * reduce casts the action and state to the mode's types and maps each action subtype to a flow.
 * Simple results come from flowOf. Work that needs the repositories is built from flow blocks that
 * are handed this handler, so they read input and context back. applySelection is the mode 1
 * helper that saves the player's current selection.
 */
package app.download.flow;

import kotlin.Unit;

import app.chronology.StreamResolver;

import app.player2.PlayerVideoQuery;

import app.calvirex.CancelDownloadClick;
import app.calvirex.DeleteDownloadClick;
import app.calvirex.DownloadClick;
import app.calvirex.PendingSelectionClick;
import app.calvirex.QueryChange;
import app.calvirex.QueryUpdated;
import app.calvirex.ResetDownloadPreferences;
import app.calvirex.GartaLinAction;
import app.calvirex.GartaLinState;
import app.calvirex.WatchClick;

import app.titles5.VideoPlayerState;

import player.settings.AutoPlayToggle;
import player.settings.AutoSkipToggle;
import player.settings.DubberSelection;
import player.settings.NavigationRouter;
import player.settings.QualitySelection;
import player.settings.SpeedSelection;

import app.player.settings.model.AutoPlayToggled;
import app.player.settings.model.AutoSkipToggled;
import app.player.settings.model.Dismiss;
import app.player.settings.model.DubberSelected;
import app.player.settings.model.NavigationRequested;
import app.player.settings.model.OpenDubber;
import app.player.settings.model.OpenQuality;
import app.player.settings.model.OpenSpeed;
import app.player.settings.model.OpenTab;
import app.player.settings.model.QualitySelected;
import app.player.settings.model.SettingsEffects;
import settingsmenu.MenuPage;
import app.player.settings.model.SpeedSelected;
import app.player.settings.model.VideoSettingsAction;
import app.player.settings.model.VideoSettingsState;

import app.titles5.DownloadRepositoryImpl;

import flow.Reducer;

import app.media.f_2;

import kotlin.NoWhenBranchMatchedException;

import ru.bramemex.aniblast.domain.models.TitleVideoSelection;
import ru.bramemex.aniblast.domain.models.VideoQuality;
import ru.bramemex.aniblast.domain.models.VideoSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ActionHandler implements Reducer {

  /**
   * Mode 0 setup: the download repository goes in input and the resolver in context, which the
   * mode 0 flow blocks and SaveAnimeInfoContinuation cast back to these types.
   */
  public ActionHandler(DownloadRepositoryImpl repository, StreamResolver context) {
    this.mode = 0;
    this.input = repository;
    this.context = context;
  }

  /**
   * Mode 1 setup. applySelection casts input and context to exactly these two types, so calling it
   * with a mode 0 handler throws ClassCastException.
   */
  public ActionHandler(VideoPlayerState videoSettingsUseCase, PlayerVideoQuery repository) {
    this.mode = 1;
    f_2.s(videoSettingsUseCase, "videoSettingsUseCase");
    this.input = videoSettingsUseCase;
    this.context = repository;
  }

  @Override
  public final Flow reduce(Object action, Object previousState) {
    // Only 0 selects the series selector branch; every other mode value, including 1, falls into
    // the settings branch.
    switch (this.mode) {
      case 0: {
        // series selector actions
        GartaLinAction action2 = (GartaLinAction) action;
        // Passing the other mode's action or state type makes these casts throw ClassCastException
        // before any branch runs.
        GartaLinState previousState2 = (GartaLinState) previousState;
        f_2.s(action2, "action");
        f_2.s(previousState2, "previousState");
        if (action2 instanceof QueryChange) {
          String query = ((QueryChange) action2).query;
          // Surrounding whitespace is stripped, so a query of "  naruto " is reported as "naruto";
          // a null query stays null.
          return FlowKt.flowOf(new QueryUpdated(query != null ? StringsKt.trim((CharSequence) query).toString() : null));
        } else if (action2 instanceof WatchClick) {
          return FlowKt.flow(
            new EmitAnimeInfoFlow(previousState2, action2, null));
        } else if (action2 instanceof DeleteDownloadClick) {
          // The delete, cancel, pending selection and reset branches return their effect flow
          // run on Dispatchers.IO (flowOn). Watch and download return the flow alone.
          return FlowKt.flowOn(
            FlowKt.flow(new RequestDownloadUrl(null, this, action2, previousState2)),
            Dispatchers.getIO());
        } else if (action2 instanceof CancelDownloadClick) {
          return FlowKt.flowOn(
            FlowKt.flow(new TrackDownloadStatus(null, this, action2, previousState2)),
            Dispatchers.getIO());
        } else if (action2 instanceof PendingSelectionClick) {
          return FlowKt.flowOn(
            FlowKt.flow(new CollectPendingSelection(null, this, action2, previousState2)),
            Dispatchers.getIO());
        } else if (action2 instanceof ResetDownloadPreferences) {
          return FlowKt.flowOn(FlowKt.flow(
            new CacheAnimeLinks(previousState2, this, null)), Dispatchers.getIO());
        } else if (action2 instanceof DownloadClick) {
          return FlowKt.flow(
            new QueueDownloadFlow(null, this, action2, previousState2));
        } else {
          // Any GartaLinAction subtype without a branch above ends here, so a new subtype needs
          // its own branch.
          throw new NoWhenBranchMatchedException();
        }
      }
      default: {
        // video settings actions
        VideoSettingsAction settingsAction = (VideoSettingsAction) action;
        VideoSettingsState settingsState = (VideoSettingsState) previousState;
        f_2.s(settingsAction, "action");
        f_2.s(settingsState, "previousState");
        if (settingsAction instanceof OpenDubber) {
          // Opening a tab needs no repository work, so it is emitted at once as a one-element
          // flow.
          return FlowKt.flowOf(new OpenTab(MenuPage.DUBBER));
        } else if (settingsAction instanceof OpenQuality) {
          return FlowKt.flowOf(new OpenTab(MenuPage.QUALITY));
        } else if (settingsAction instanceof OpenSpeed) {
          return FlowKt.flowOf(new OpenTab(MenuPage.SPEED));
        } else if (settingsAction instanceof DubberSelected) {
          return FlowKt.flow(new DubberSelection(this, settingsAction, settingsState, null));
        } else if (settingsAction instanceof QualitySelected) {
          return FlowKt.flow(new QualitySelection(this, settingsAction, settingsState, null));
        } else if (settingsAction instanceof SpeedSelected) {
          // Unlike the dubber and quality branches, the speed flow block is not given the previous
          // state.
          return FlowKt.flow(new SpeedSelection(this, settingsAction, null));
        } else if (settingsAction instanceof AutoPlayToggled) {
          return FlowKt.flow(new AutoPlayToggle(settingsState, this, null));
        } else if (settingsAction instanceof AutoSkipToggled) {
          return FlowKt.flow(new AutoSkipToggle(settingsState, this, null));
        } else if (settingsAction instanceof NavigationRequested) {
          // The navigation flow block gets only the state, not this handler, so it cannot reach
          // input or context.
          return FlowKt.flow(new NavigationRouter(settingsState, null));
        } else if (settingsAction instanceof Dismiss) {
          return FlowKt.flowOf(SettingsEffects.INSTANCE);
        } else {
          // Settings actions without a branch above throw here, as in the mode 0 branch.
          throw new NoWhenBranchMatchedException();
        }
      }
    }
  }

  // Stores the current dubber, quality and source for the given stream; a null stream is ignored.
  public static final Object applySelection(
      ActionHandler handler,
      String streamUrl,
      Continuation continuation) {
    Unit unit = Unit.INSTANCE;
    String str = streamUrl;
    // A missing stream returns Unit at once and nothing is saved.
    if (str == null) {
      return unit;
    }
    // Requires a mode 1 handler; in mode 0 input holds a DownloadRepositoryImpl and this cast
    // fails.
    VideoPlayerState videoPlayerState = (VideoPlayerState) handler.input;
    String str2 = videoPlayerState.getSelectedVoiceActing();
    VideoQuality videoQuality = videoPlayerState.getSelectedQuality();
    String quality = videoQuality != null ? videoQuality.getQuality() : null;
    VideoQuality videoQuality2 = videoPlayerState.getSelectedQuality();
    VideoSource source = videoQuality2 != null ? videoQuality2.getSource() : null;
    // With no selected quality, both quality and source would be null; the source falls back to
    // UNKNOWN. For example, stream "s" with voice "v" and no quality saves
    // TitleVideoSelection("s", "v", null, UNKNOWN).
    if (source == null) {
      source = VideoSource.UNKNOWN;
    }
    Object q = ((PlayerVideoQuery) handler.context).save(new TitleVideoSelection(str, str2, quality, source), continuation);
    // If save suspends, the suspended marker is passed up so the caller's coroutine resumes later;
    // otherwise the call has finished and Unit is returned.
    return q == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? q : unit;
  }

  // 0: series selector reducer, 1: video settings reducer
  public final int mode;
  /**
   * DownloadRepositoryImpl in mode 0, VideoPlayerState in mode 1; readers must cast according to
   * mode.
   */
  public final Object input;
  /**
   * StreamResolver in mode 0, PlayerVideoQuery in mode 1.
   */
  public final Object context;
}
