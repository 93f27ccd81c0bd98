package app.network;

import continuations.Resumable;
import coroutines.ContinuationBase;
import callbacks.ActionCallback;

public final class SuspendContinuation extends ContinuationBase {
    public final HttpClientWrapper outer;
    public ActionCallback callback;
    /**
     * Holds the value this call was resumed with. It is stored before re-entry so executeRequest
     * can pick it up.
     */
    public Object result;
    public int state;

    public SuspendContinuation(HttpClientWrapper httpClientWrapper, Resumable continuation) {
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
