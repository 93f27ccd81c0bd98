/*
 * Carries an ActionContainer and a SwitchingProvider together in final fields; the constructor
 * stores both as given, with no null checks.
 */
package actions;

import app.dash.manifest.SwitchingProvider;

public final class ActionContext {
    public final ActionContainer actionProvider;
    public final SwitchingProvider actionHandler;

    public ActionContext(ActionContainer actionProvider, SwitchingProvider actionHandler) {
        this.actionProvider = actionProvider;
        this.actionHandler = actionHandler;
    }
}
