package app.player2;

import app.player.events.UiEvent;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The player's one event bus: the player, its listeners and the episode items send UiEvents here,
 * and the player's view model collects them.
 */
public final class VideoPlayerActionProvider {
    public final MutableSharedFlow<UiEvent> events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    public final void send(UiEvent event) {
        events.tryEmit(event);
    }
}
