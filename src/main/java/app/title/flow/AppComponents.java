package app.title.flow;

import scopes.Dispatchers;

import streams.CoroutineScope;
import streams.StateFlowMainKt;

/**
 * The favourites' actions from their rows (a title's click and delete), which the screen factory
 * hands to the view model: the rows send into scope, the view model collects store (its read-only
 * view), under the name actions as the favourites' view-model factory reads it (ScreenViewModelFactory
 * case 0).
 */
public final class AppComponents {

    public final CoroutineScope scope;
    public final StateFlowMainKt store;
    public final StateFlowMainKt actions;

    public AppComponents() {
        // The store is built on the same scope that this instance holds.
        CoroutineScope newScope = Dispatchers.createScope();
        this.scope = newScope;
        this.store = new StateFlowMainKt(newScope);
        this.actions = this.store;
    }

    /** Sends a row's action to the view model. */
    public final void dispatch(Object action) {
        scope.dispatch(action);
    }
}
