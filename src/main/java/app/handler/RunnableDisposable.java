/*
 * Cancels a posted runnable on dispose by removing it from the host's handler queue, so a callback
 * that has not run yet is dropped.
 */
package app.handler;

import app.coroutine.CounterSource;

public final class RunnableDisposable implements CounterSource {
    public final HandlerHost host;
    public final Runnable runnable;

    public RunnableDisposable(HandlerHost host, Runnable runnable) {
        this.host = host;
        this.runnable = runnable;
    }

    @Override // app.coroutine.CounterSource
    public final void dispose() {
        host.handler.removeCallbacks(runnable);
    }
}
