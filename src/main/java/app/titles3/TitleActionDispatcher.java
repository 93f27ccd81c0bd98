package app.titles3;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.ui.action.UiEvent;

/**
 * actionFlow wraps the same event flow that dispatch sends to, so dispatched events reach its
 * collectors.
 */
public final class TitleActionDispatcher {

    // (MutableEventFlow and StateFlow2: kotlinx's MutableSharedFlow and its read-only view, as
    // app.pipeline.ActionDispatcher has them)
    public final MutableSharedFlow actions;
    public final SharedFlow actionFlow;

    public TitleActionDispatcher() {
        MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
        this.actions = eventFlow;
        this.actionFlow = FlowKt.asSharedFlow(eventFlow);
    }

    public final void dispatch(UiEvent action) {
        this.actions.tryEmit(action);
    }
}
