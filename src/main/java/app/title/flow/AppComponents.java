package app.title.flow;

import scopes.Dispatchers;

import kotlinx.coroutines.CoroutineScope;
import streams.StateFlowMainKt;

public final class AppComponents {

    public final CoroutineScope scope;
    public final StateFlowMainKt store;

    public AppComponents() {
        // The store is built on the same scope that this instance holds.
        CoroutineScope newScope = Dispatchers.createScope();
        this.scope = newScope;
        this.store = new StateFlowMainKt(newScope);
    }
}
