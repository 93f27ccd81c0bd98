package app.pipeline;

import app.blast2.BlastUiEvent;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.jvm.internal.Intrinsics;

/** dispatches user actions into a stream. */
public final class ActionDispatcher {

    // (MutableEventFlow and ReadonlyEventFlow: kotlinx's MutableSharedFlow and its read-only view)
    public final MutableSharedFlow dispatcher;
    public final SharedFlow sink;

    public ActionDispatcher() {
        MutableSharedFlow d = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
        this.dispatcher = d;
        // Consumers get only the read-only view, so emitting stays with this class.
        this.sink = FlowKt.asSharedFlow(d);
    }

    /** dispatch under the name ActionAcceptor's function reference calls it by. */
    public final void accept(BlastUiEvent action) {
        dispatch(action);
    }

    public final void dispatch(BlastUiEvent action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // The result of tryEmit is ignored, so the caller is not told if an action was not
        // accepted.
        dispatcher.tryEmit(action);
    }
}
