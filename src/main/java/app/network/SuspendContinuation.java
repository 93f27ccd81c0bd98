/*
 * Saves the suspended state of HttpClientWrapper.executeRequest. When resumed, it stores the
 * result and marks state. It then calls executeRequest again with null arguments and passes
 * itself, so the call can continue from this frame.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import callbacks.ActionCallback;

public final class SuspendContinuation extends ContinuationImpl {
    public final HttpClientWrapper outer;
    public ActionCallback callback;
    public Object result;
    public int state;

    public SuspendContinuation(HttpClientWrapper httpClientWrapper, Continuation continuation) {
        super(continuation);
        this.outer = httpClientWrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as being resumed
        this.state |= Integer.MIN_VALUE;
        return this.outer.executeRequest(null, null, null, this);
    }
}
