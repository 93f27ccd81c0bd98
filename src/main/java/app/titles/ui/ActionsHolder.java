/*
 * Holds a coroutine scope and a StateFlow2 built on it; the field initializer runs before the
 * constructor body, so the scope already exists when StateFlow2 receives it.
 */
package app.titles.ui;

import app.dispatch.Dispatchers;
import app.flow.CoroutineScope;
import app.flow.StateFlow2;

public class ActionsHolder {
    public final StateFlow2 actionHandler;
    public final CoroutineScope actionSource = Dispatchers.createScope();

    public ActionsHolder() {
        StateFlow2 handler = new StateFlow2(actionSource);

        actionHandler = handler;
    }
}
