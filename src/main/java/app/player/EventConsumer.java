package app.player;

import androidx.lifecycle.ViewModelKt;

import app.player.events.UiEvent;
import app.player.events.VideoPlayerState;
import app.values.ValueHolder;
import base.BaseViewModel;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The player's view model: the store of the given definition, and each state of the video
 * settings (the chosen dubber, quality and speed, app.titles5.VideoPlayerState) as a
 * SettingsUpdated event to the store (VideoSettingsCollector), which sets the video source.
 */
public final class EventConsumer extends BaseViewModel<UiEvent, VideoPlayerState, Object> {
    public EventConsumer(ValueHolder consumer) {
        super(consumer);
    }

    public EventConsumer(ValueHolder consumer, app.titles5.VideoPlayerState videoSettingsUseCase) {
        super(consumer);
        FlowKt.launchIn(FlowKt.onEach(videoSettingsUseCase.getSettingsStateFlow(), new VideoSettingsCollector(this, null)),
                ViewModelKt.getViewModelScope(this));
    }

    /** The store's dispatch under the name the state renderer hands the screen's events on by. */
    public final void consume(UiEvent event) {
        onEvent(event);
    }

    /** Also the player's own events (its listener's and the episode rows' taps) into the store. */
    public EventConsumer(ValueHolder consumer, app.titles5.VideoPlayerState videoSettingsUseCase, app.player.actions.ActionProvider actionProvider) {
        this(consumer, videoSettingsUseCase);
        FlowKt.launchIn(FlowKt.onEach(actionProvider.events, (event, continuation) -> {
            dispatch(event);
            return kotlin.Unit.INSTANCE;
        }), ViewModelKt.getViewModelScope(this));
    }
}
