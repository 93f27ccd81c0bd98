/*
 * Sends UI events into one event flow and exposes that same flow to readers, wrapped as a
 * StateFlow2.
 */
package app.titles3;

import app.events.EventFlows;
import app.flow.MutableEventFlow;
import app.flow.StateFlow2;
import app.ui.action.UiEvent;

public final class TitleActionDispatcher {

    public final MutableEventFlow actions;
    public final StateFlow2 actionFlow;

    public TitleActionDispatcher() {
        MutableEventFlow eventFlow = EventFlows.createEventFlow();
        this.actions = eventFlow;
        // Both fields share one underlying flow.
        this.actionFlow = new StateFlow2(eventFlow);
    }

    public final void dispatch(UiEvent action) {
        this.actions.send(action);
    }
}
