package app.player;

import app.player.events.UiEvent;
import app.player.events.VideoPlayerState;
import app.values.ValueHolder;
import base.BaseViewModel;

/**
 * The player's view model. Adds nothing to the store view model: all behaviour comes from the
 * store definition given to the base class.
 */
public final class EventConsumer extends BaseViewModel<UiEvent, VideoPlayerState, Object> {
    public EventConsumer(ValueHolder consumer) {
        super(consumer);
    }
}
