package app.pipeline;

import app.blast2.BlastUiEvent;
import app.extensions.CommonExtensions;
import app.flow.MutableEventFlow;
import app.flow.ReadonlyEventFlow;

import kotlin.jvm.internal.Intrinsics;

/** dispatches user actions into a stream. */
public final class ActionDispatcher {

    public final MutableEventFlow dispatcher;
    public final ReadonlyEventFlow sink;

    public ActionDispatcher() {
        MutableEventFlow d = CommonExtensions.createEventFlow();
        this.dispatcher = d;
        // Consumers get only the read-only view, so emitting stays with this class.
        this.sink = new ReadonlyEventFlow(d);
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
