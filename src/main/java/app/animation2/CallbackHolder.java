/*
 * Wraps a single Callback2 so it can be passed where a CallbackProvider is expected.
 */
package app.animation2;

import functions.Callback2;

public final class CallbackHolder implements CallbackProvider {
    public final Callback2 callback;

    public CallbackHolder(Callback2 callback2) {
        this.callback = callback2;
    }
}
