/*
 * Holds the state of a suspended requestStream call on CdnIframeResolver, including the CvhInit
 * data and the resolver kept across the suspension.
 */
package app.playlist;

import ru.bramemex.aniblast.parsers.entity.CvhInit;

public final class LoadCvhContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CdnIframeResolver owner;
    public CvhInit initData;
    public CdnIframeResolver holder;
    public int state;
    public Object result;
    public LoadCvhContinuation(CdnIframeResolver owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set in state before requestStream is re-entered with null arguments and
        // this continuation.
        this.state |= Integer.MIN_VALUE;
        return owner.requestStream(null, null, this);
    }
}
