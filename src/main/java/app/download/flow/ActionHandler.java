package app.download.flow;

import X6.x_2;

import app.chronology.StreamResolver;

import app.db.queries.AnimeVideoQuery;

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
import app.player.settings.model.SettingsTab;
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

import J1.b_2;

import app.coroutine.Q_2;

import x7.B0_2;
import x7.k_2;

/**
 * Two reducers share this class, chosen by mode. The runtime types of input and context differ by
 * mode, and each branch casts them accordingly.
 */
public final class ActionHandler implements Reducer {

  /**
   * Mode 0 expects series selector actions and states. No argument is checked here.
   */
  public ActionHandler(DownloadRepositoryImpl repository, StreamResolver context) {
    this.mode = 0;
    this.input = repository;
    this.context = context;
  }

  /**
   * Mode 1 expects video settings actions and states.
   */
  public ActionHandler(VideoPlayerState videoSettingsUseCase, AnimeVideoQuery repository) {
    this.mode = 1;
    f_2.s(videoSettingsUseCase, "videoSettingsUseCase");
    this.input = videoSettingsUseCase;
    this.context = repository;
  }

  @Override
  public final k_2 reduce(Object action, Object previousState) {
    // Only 0 selects the series selector branch; every other mode value falls to the settings
    // branch.
    switch (this.mode) {
      case 0: {
        // series selector actions
        GartaLinAction action2 = (GartaLinAction) action;
        // A mismatched action or state type for this mode fails here with ClassCastException.
        GartaLinState previousState2 = (GartaLinState) previousState;
        f_2.s(action2, "action");
        f_2.s(previousState2, "previousState");
        if (action2 instanceof QueryChange) {
          String query = ((QueryChange) action2).query;
          // A null query stays null in the update.
          return b_2.X(new QueryUpdated(query != null ? s7.m_2.z0(query) : null));
        } else if (action2 instanceof WatchClick) {
          return new B0_2(
            new EmitAnimeInfoFlow(previousState2, action2, null));
        } else if (action2 instanceof DeleteDownloadClick) {
          // The delete, cancel, pending selection and reset branches return their effect flow
          // paired with Q_2.b. Watch and download return the flow alone.
          return b_2.Y(
            new B0_2(new RequestDownloadUrl(null, this, action2, previousState2)),
            Q_2.b);
        } else if (action2 instanceof CancelDownloadClick) {
          return b_2.Y(
            new B0_2(new TrackDownloadStatus(null, this, action2, previousState2)),
            Q_2.b);
        } else if (action2 instanceof PendingSelectionClick) {
          return b_2.Y(
            new B0_2(new CollectPendingSelection(null, this, action2, previousState2)),
            Q_2.b);
        } else if (action2 instanceof ResetDownloadPreferences) {
          return b_2.Y(new B0_2(
            new CacheAnimeLinks(previousState2, this, null)), Q_2.b);
        } else if (action2 instanceof DownloadClick) {
          return new B0_2(
            new QueueDownloadFlow(null, this, action2, previousState2));
        } else {
          // Any action subtype not listed above throws, so a new action must get its own branch.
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
          // The three Open actions only switch the visible tab and read no state.
          return b_2.X(new OpenTab(SettingsTab.DUBBER));
        } else if (settingsAction instanceof OpenQuality) {
          return b_2.X(new OpenTab(SettingsTab.QUALITY));
        } else if (settingsAction instanceof OpenSpeed) {
          return b_2.X(new OpenTab(SettingsTab.SPEED));
        } else if (settingsAction instanceof DubberSelected) {
          return new B0_2(new DubberSelection(this, settingsAction, settingsState, null));
        } else if (settingsAction instanceof QualitySelected) {
          return new B0_2(new QualitySelection(this, settingsAction, settingsState, null));
        } else if (settingsAction instanceof SpeedSelected) {
          // The speed and navigation effects are built without one of the state or handler
          // arguments the others receive.
          return new B0_2(new SpeedSelection(this, settingsAction, null));
        } else if (settingsAction instanceof AutoPlayToggled) {
          return new B0_2(new AutoPlayToggle(settingsState, this, null));
        } else if (settingsAction instanceof AutoSkipToggled) {
          return new B0_2(new AutoSkipToggle(settingsState, this, null));
        } else if (settingsAction instanceof NavigationRequested) {
          return new B0_2(new NavigationRouter(settingsState, null));
        } else if (settingsAction instanceof Dismiss) {
          return b_2.X(SettingsEffects.INSTANCE);
        } else {
          // Any unlisted settings action throws.
          throw new NoWhenBranchMatchedException();
        }
      }
    }
  }

  // Stores the current dubber, quality and source for the given stream; a null stream is ignored.
  public static final Object applySelection(
      ActionHandler handler,
      String streamUrl,
      b7.e_2 continuation) {
    x_2 unit = x_2.a;
    String str = streamUrl;
    // With no stream URL, nothing is saved and Unit is returned.
    if (str == null) {
      return unit;
    }
    // The cast holds only in mode 1.
    VideoPlayerState videoPlayerState = (VideoPlayerState) handler.input;
    String str2 = videoPlayerState.selectedVoiceActing;
    VideoQuality videoQuality = videoPlayerState.selectedQuality;
    // With no selected quality, quality is null and source falls back to UNKNOWN, so the saved
    // source is never null.
    String quality = videoQuality != null ? videoQuality.getQuality() : null;
    VideoQuality videoQuality2 = videoPlayerState.selectedQuality;
    VideoSource source = videoQuality2 != null ? videoQuality2.getSource() : null;
    if (source == null) {
      source = VideoSource.UNKNOWN;
    }
    Object q = ((AnimeVideoQuery) handler.context).saveVideoSelection(new TitleVideoSelection(str, str2, quality, source), continuation);
    // COROUTINE_SUSPENDED is passed through so the caller suspends. Otherwise the save's result is
    // dropped for Unit.
    return q == c7.a_2.COROUTINE_SUSPENDED ? q : unit;
  }

  // 0: series selector reducer, 1: video settings reducer
  public final int mode;
  /**
   * DownloadRepositoryImpl in mode 0, VideoPlayerState in mode 1.
   */
  public final Object input;
  /**
   * StreamResolver in mode 0, AnimeVideoQuery in mode 1.
   */
  public final Object context;
}
