package fenbevel;

import app.player.actions.UiEvent;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The stories screen's event bus: its players and views hand UiEvents in, and the stories view
 * model collects actionFlow.
 */
public final class StoriesActionHandler {
    public final MutableSharedFlow<UiEvent> actionFlow = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    public final void handle(UiEvent event) {
        actionFlow.tryEmit(event);
    }
}
