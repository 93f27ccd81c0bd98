package app.title.flow;

// import scopes.Dispatchers; (stands nowhere)

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
// import kotlinx.coroutines.CoroutineScope;
// import streams.StateFlowMainKt; (stands nowhere)

/**
 * The favourites' actions from their rows (a title's click and delete), which the screen factory
 * hands to the view model. (The decompiled fields, a scope of scopes.Dispatchers.createScope with a
 * streams.StateFlowMainKt store built on it, stand nowhere: as app.titles.ui.ActionsHolder, the
 * rows send into a shared flow that the view model collects from its start.)
 */
public final class AppComponents {

    // public final CoroutineScope scope;
    // public final StateFlowMainKt store;
    public final MutableSharedFlow actionSource = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    public final Flow actions = FlowKt.asSharedFlow(actionSource);

    public AppComponents() {
        // The store is built on the same scope that this instance holds.
        // CoroutineScope newScope = Dispatchers.createScope();
        // this.scope = newScope;
        // this.store = new StateFlowMainKt(newScope);
    }

    /** Sends a row's action to the view model. */
    public final void dispatch(Object action) {
        actionSource.tryEmit(action);
    }
}
