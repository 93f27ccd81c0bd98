/*
 * Continuation for the suspending BoundOwnServerService.stopServer: on resume it saves the value
 * it was resumed with, sets the top bit of state, and calls stopServer again with itself so that
 * call can pick up where it suspended.
 */
package app.server;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.bramemex.aniblast.server_controller.BoundOwnServerService;

public final class ServerControllerContinuation extends ContinuationImpl {
    public BoundOwnServerService currentService;
    public Object result;
    public int state;
    public final BoundOwnServerService service;

    public ServerControllerContinuation(BoundOwnServerService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return BoundOwnServerService.stopServer(this.service, this);
    }
}
