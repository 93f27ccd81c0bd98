/*
 * Turns each player UiEvent, together with the previous VideoPlayerState, into a Flow of follow-up
 * PlayerAction values. reduce is one instanceof chain. Events with a fixed answer become
 * CoroutineUtils.just for one action, or a SequenceFlow over a fixed array. Events that need the
 * state or collaborators wrap a collector object in ColdFlow, and many of those collectors receive
 * this handler. The handler keeps no state of its own, since the previous state arrives with every
 * call. Of the six injected collaborators, reduce reads only mediaSession itself.
 */
package app.player2;

import android.support.v4.media.PlayerSetup;

import kotlin.NoWhenBranchMatchedException;


import app.coroutines.CoroutineUtils;
import flows.ColdFlow;
import app.coroutines.flow.SequenceFlow;
import app.player.PlayerController;
import app.player.events.AutoSkipFragmentEnd;
import app.player.events.BackClick;
import app.player.events.CancelClick;
import app.player.events.CancelSkipClick;
import app.player.events.ControllerVisibleChanged;
import app.player.events.CurrentPositionInSkipRange;
import app.player.events.CurrentPositionNotInSkipRange;
import app.player.events.DialogDismiss;
import app.player.events.DialogShowEvent;
import app.player.events.EnterPictureInPictureState;
import app.player.events.EpisodeClickEvent;
import app.player.events.EpisodesClickEvent;
import app.player.events.EpisodesStateChangedEvent;
import app.player.events.FeedbackType;
import app.player.events.FitVideoClickEvent;
import app.player.events.FitVideoState;
import app.player.events.FullscreenClickEvent;
import app.player.events.HapticFeedbackState;
import app.player.events.LeftDoubleClickEvent;
import app.player.events.LeftVerticalSwipeEvent;
import app.player.events.LockClickEvent;
import app.player.events.LongPressConfirmed;
import app.player.events.NextButtonVisibilityChanged;
import app.player.events.NextClick;
import app.player.events.OnNewIntent;
import app.player.events.OnPause;
import app.player.events.OnResume;
import app.player.events.OnStop;
import app.player.events.OnTimeBarMove;
import app.player.events.PinchIn;
import app.player.events.PinchOut;
import app.player.events.PipBackwardClick;
import app.player.events.PipClick;
import app.player.events.PipForwardClick;
import app.player.events.PipModeChanged;
import app.player.events.PipPauseClick;
import app.player.events.PipPlayClick;
import app.player.events.PlayWhenReadyChanged;
import app.player.events.PlaybackStateChanged;
import app.player.events.PlayerAction;
import app.player.events.ReloadVideo;
import app.player.events.RightDoubleClick;
import app.player.events.RightVerticalSwipe;
import app.player.events.ScrubMove;
import app.player.events.ScrubStart;
import app.player.events.ScrubStop;
import app.player.events.SetControllerEnabledAction;
import app.player.events.SetFocus2;
import app.player.events.SetLandscapeOrientation2;
import app.player.events.SetLongPressEnabled;
import app.player.events.SetPositionEvent;
import app.player.events.SettingsClick;
import app.player.events.SettingsUpdated;
import app.player.events.SkipFragmentClick;
import app.player.events.SkipOpeningClick;
import app.player.events.StopSkipVideoFragmentTimer;
import app.player.events.TouchUp;
import app.player.events.UiEvent;
import app.player.events.UpdateControllerVisibility;
import app.player.events.UpdateCurrentSkipRange;
import app.player.events.UpdateDialogVisible;
import app.player.events.UpdateLockController;
import app.player.events.UpdatePipMode;
import app.player.events.UpdatePlaying;
import app.player.events.VideoPlayerState;
import app.titles5.ClickThrottle;
import app.titles5.EpisodeListLoader;
import app.titles5.SharedStateHolder;
import app.player.commands.ImmersiveModeCommand;
import ru.bramemex.aniblast.domain.models.Episode;
import flow.Reducer;

public final class PlayerActionHandler implements Reducer {

    public final PlayerController aniBlastPlayer;
    public final PlayerSetup mediaSession;
    public final SharedStateHolder playingVideoUseCase;
    public final app.titles5.VideoPlayerState videoSettingsUseCase;
    public final EpisodeListLoader episodeUseCase;
    public final ClickThrottle playbackUseCase;

    public PlayerActionHandler(PlayerController aniBlastPlayer, PlayerSetup mediaSession, SharedStateHolder playingVideoUseCase, app.titles5.VideoPlayerState videoSettingsUseCase, EpisodeListLoader episodeUseCase, ClickThrottle playbackUseCase) {
        i5.f_2.s(aniBlastPlayer, "aniBlastPlayer");
        i5.f_2.s(playingVideoUseCase, "playingVideoUseCase");
        i5.f_2.s(videoSettingsUseCase, "videoSettingsUseCase");
        this.aniBlastPlayer = aniBlastPlayer;
        this.mediaSession = mediaSession;
        this.playingVideoUseCase = playingVideoUseCase;
        this.videoSettingsUseCase = videoSettingsUseCase;
        this.episodeUseCase = episodeUseCase;
        this.playbackUseCase = playbackUseCase;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow reduce(Object rawAction, Object rawState) {
        // Both casts run before any branch, so an action that isn't a UiEvent or a state that
        // isn't a VideoPlayerState fails here with ClassCastException.
        UiEvent action = (UiEvent) rawAction;
        VideoPlayerState previousState = (VideoPlayerState) rawState;
        i5.f_2.s(action, "action");
        i5.f_2.s(previousState, "previousState");
        kotlinx.coroutines.flow.Flow flow;
        if (action instanceof BackClick) {
            // BackClick passes its forceClose flag, the previous state and this handler to its
            // collector.
            flow = new ColdFlow(new EmitEpisodeStateLambda(previousState, ((BackClick) action).forceClose, this));
        } else if (action instanceof EpisodesClickEvent) {
            // EpisodesClickEvent needs only the previous state, so its collector is built without
            // the handler.
            flow = new ColdFlow(new EpisodeIndexCollector(previousState));
        } else if (action instanceof EpisodeClickEvent) {
            flow = new ColdFlow(new EpisodeSelectCollector((EpisodeClickEvent) action, previousState, this));
        } else if (action instanceof SettingsClick) {
            flow = new ColdFlow(new ShareUrlCollector(previousState, this));
        } else if (action instanceof FullscreenClickEvent) {
            // A fullscreen request gets the same answer in every state: one
            // SetLandscapeOrientation2.
            flow = CoroutineUtils.just(SetLandscapeOrientation2.INSTANCE);
        } else if (action instanceof SkipOpeningClick) {
            flow = new ColdFlow(new ProgressTicker(previousState, this));
        } else if (action instanceof NextClick) {
            flow = new ColdFlow(new NextEpisodeCollector(previousState, this));
        } else if (action instanceof PipClick) {
            flow = CoroutineUtils.just(EnterPictureInPictureState.INSTANCE);
        } else if (action instanceof PipModeChanged) {
            // PipModeChanged and OnResume both end in UpdatePipMode, each copying its own
            // picture-in-picture flag.
            flow = CoroutineUtils.just(new UpdatePipMode(((PipModeChanged) action).inPipMode));
        } else if (action instanceof EpisodesStateChangedEvent) {
            flow = new ColdFlow(new PlaylistScrollCollector((EpisodesStateChangedEvent) action, this, previousState));
        } else if (action instanceof ControllerVisibleChanged) {
            flow = CoroutineUtils.just(new UpdateControllerVisibility(((ControllerVisibleChanged) action).isVisible));
        } else if (action instanceof OnResume) {
            flow = CoroutineUtils.just(new UpdatePipMode(((OnResume) action).inPictureInPictureMode));
        } else if (action instanceof PipPlayClick) {
            // The picture-in-picture play and pause buttons map straight to UpdatePlaying(true)
            // and UpdatePlaying(false).
            flow = CoroutineUtils.just(new UpdatePlaying(true));
        } else if (action instanceof PipPauseClick) {
            flow = CoroutineUtils.just(new UpdatePlaying(false));
        } else if (action instanceof PipForwardClick) {
            // PipForwardClick shares RetryBackoffCollector with RightDoubleClick, and
            // PipBackwardClick shares RetryDelayCollector with LeftDoubleClick, so changing one
            // collector changes both inputs.
            flow = new ColdFlow(new RetryBackoffCollector(previousState, this));
        } else if (action instanceof PipBackwardClick) {
            flow = new ColdFlow(new RetryDelayCollector(previousState, this));
        } else if (action instanceof LockClickEvent) {
            flow = CoroutineUtils.just(UpdateLockController.INSTANCE);
        } else if (action instanceof OnTimeBarMove) {
            // OnTimeBarMove gets the event and this handler but not the previous state.
            flow = new ColdFlow(new TapDurationEmitter((OnTimeBarMove) action, this));
        } else if (action instanceof OnStop) {
            // OnStop, PlaybackStateChanged, SettingsUpdated and OnNewIntent all build collectors
            // from the handler, the raw event and the previous state.
            flow = new ColdFlow(new PlaybackStartCollector(this, action, previousState));
        } else if (action instanceof OnPause) {
            // OnPause hands the previous state's anime info and current episode to
            // mediaSession.localEpisodeFlow, which saves the position, and returns its flow unchanged.
            flow = mediaSession.localEpisodeFlow(previousState.animeInfo, previousState.currentEpisode);
        } else if (action instanceof PlayWhenReadyChanged) {
            // PlayWhenReadyChanged is handled from the event alone.
            flow = new ColdFlow(new ToggleStateCollector((PlayWhenReadyChanged) action));
        } else if (action instanceof NextButtonVisibilityChanged) {
            flow = new ColdFlow(new NextEpisodeAvailability(action, previousState));
        } else if (action instanceof PlaybackStateChanged) {
            flow = new ColdFlow(new StatusCollector(this, action, previousState));
        } else if (action instanceof DialogShowEvent) {
            // The array puts UpdatePlaying(false) before UpdateDialogVisible(true). DialogDismiss
            // mirrors this, putting UpdatePlaying(true) ahead of UpdateDialogVisible(false).
            flow = new SequenceFlow(new PlayerAction[]{new UpdatePlaying(false), new UpdateDialogVisible(true)});
        } else if (action instanceof DialogDismiss) {
            flow = new SequenceFlow(new PlayerAction[]{new UpdatePlaying(true), new UpdateDialogVisible(false)});
        } else if (action instanceof ReloadVideo) {
            // ReloadVideo boxes the current episode's number. For example, episode 7 gives Integer
            // 7, and with no current episode the loader receives null.
            Episode episode = previousState.currentEpisode;
            PlayerSetup session = mediaSession;
            Integer episodeNumber;
            if (episode != null) {
                episodeNumber = Integer.valueOf(episode.getEpisodeNumber());
            } else {
                episodeNumber = null;
            }

            // On this path the fourth FetchLocalEpisodes argument is always null.
            flow = new ColdFlow(new FetchLocalEpisodes(previousState.animeInfo, episodeNumber, session, null));
        } else if (action instanceof LeftDoubleClickEvent) {
            flow = new ColdFlow(new RetryDelayCollector(previousState, this));
        } else if (action instanceof RightDoubleClick) {
            flow = new ColdFlow(new RetryBackoffCollector(previousState, this));
        } else if (action instanceof LeftVerticalSwipeEvent) {
            // Vertical swipes on each side go to separate collectors, each given the previous
            // state and the typed swipe event.
            flow = new ColdFlow(new ProgressCollector(previousState, (LeftVerticalSwipeEvent) action));
        } else if (action instanceof RightVerticalSwipe) {
            flow = new ColdFlow(new PositionFlagCollector(previousState, (RightVerticalSwipe) action));
        } else if (action instanceof PinchOut) {
            // PinchOut and PinchIn emit FitVideoState 0 and 4, the same two values
            // FitVideoClickEvent chooses between further down.
            flow = CoroutineUtils.just(new FitVideoState(0));
        } else if (action instanceof PinchIn) {
            flow = CoroutineUtils.just(new FitVideoState(4));
        } else if (action instanceof ScrubStart) {
            // Scrub start, stop and move each produce one HapticFeedbackState, using
            // GESTURE_START, GESTURE_STOP and CLOCK respectively.
            flow = CoroutineUtils.just(new HapticFeedbackState(FeedbackType.GESTURE_START));
        } else if (action instanceof ScrubStop) {
            flow = CoroutineUtils.just(new HapticFeedbackState(FeedbackType.GESTURE_STOP));
        } else if (action instanceof ScrubMove) {
            flow = CoroutineUtils.just(new HapticFeedbackState(FeedbackType.CLOCK));
        } else if (action instanceof LongPressConfirmed) {
            // A confirmed long press acts only while playing, emitting CONFIRM feedback, disabling
            // the controller and enabling long-press mode in that order. When not playing, the
            // flow is empty.
            if (previousState.isPlaying) {
                flow = new SequenceFlow(new PlayerAction[]{new HapticFeedbackState(FeedbackType.CONFIRM), new SetControllerEnabledAction(false), new SetLongPressEnabled(true)});
            } else {
                flow = kotlinx.coroutines.flow.FlowKt.emptyFlow();
            }
        } else if (action instanceof TouchUp) {
            // TouchUp builds its collector with no arguments, so its output ignores both the event
            // and the state.
            flow = new ColdFlow(new DelayedVisibilityEmitter());
        } else if (action instanceof CancelClick) {
            // This CancelClick is the imported player event type, not the list-name dialog's
            // CancelClick.
            flow = new ColdFlow(new JobCancelCollector(this));
        } else if (action instanceof SkipFragmentClick) {
            // Skipping seeks to the range's end and sets immersive focus. It then clears
            // the current skip range and stops the fragment timer.
            flow = new SequenceFlow(
                    new PlayerAction[]{
                            new SetPositionEvent(((SkipFragmentClick) action).range.getLast()),
                            new SetFocus2(ImmersiveModeCommand.INSTANCE),
                            new UpdateCurrentSkipRange(null),
                            StopSkipVideoFragmentTimer.INSTANCE
                    }
            );
        } else if (action instanceof AutoSkipFragmentEnd) {
            // AutoSkipFragmentEnd is handled from the previous state only.
            flow = new ColdFlow(new ErrorStateEmitter(previousState));
        } else if (action instanceof CancelSkipClick) {
            // Cancelling a skip emits the same pair as leaving the skip range: clear the range,
            // then stop the fragment timer, without the seek that SkipFragmentClick adds.
            flow = new SequenceFlow(new PlayerAction[]{new UpdateCurrentSkipRange(null), StopSkipVideoFragmentTimer.INSTANCE});
        } else if (action instanceof FitVideoClickEvent) {
            // isChecked true gives true ^ true = false and so 4; isChecked false gives 0.
            flow = CoroutineUtils.just(new FitVideoState(((FitVideoClickEvent) action).isChecked ^ true ? 0 : 4));
        } else if (action instanceof SettingsUpdated) {
            flow = new ColdFlow(new VideoSourceEmitter(this, action, previousState));
        } else if (action instanceof OnNewIntent) {
            flow = new ColdFlow(new EpisodeLoader(this, action, previousState));
        } else if (action instanceof CurrentPositionInSkipRange) {
            // Entering a skip range builds a collector from the event and the previous state.
            flow = new ColdFlow(new PlaybackFlagsEmitter(action, previousState));
        } else {
            // Every remaining UiEvent must be CurrentPositionNotInSkipRange. Any further subtype
            // throws NoWhenBranchMatchedException, so a new event type needs its own branch above.
            if (!(action instanceof CurrentPositionNotInSkipRange)) {
                throw new NoWhenBranchMatchedException();
            }

            flow = new SequenceFlow(new PlayerAction[]{new UpdateCurrentSkipRange(null), StopSkipVideoFragmentTimer.INSTANCE});
        }

        return flow;
    }
}
