package app.player.actions;

import app.player.events.UiEvent;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The player's one event bus: the player, its listeners and the episode items send UiEvents here,
 * and the player's view model collects them. (The player and its listener name it so; the episode
 * items and the DI as app.player2.VideoPlayerActionProvider, which is this class.)
 */
public class ActionProvider {
    public final MutableSharedFlow<UiEvent> events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    public final void send(UiEvent event) {
        events.tryEmit(event);
    }
}
