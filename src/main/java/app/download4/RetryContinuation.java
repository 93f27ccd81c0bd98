/*
 * Lets RetryKt.retryWithBackoff resume after a suspension. invokeSuspend stores the delivered
 * result and sets the sign bit of label, then calls retryWithBackoff again with this object as its
 * continuation.
 */
package app.download4;

import retry.RetryKt;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;

    public RetryContinuation(b7.e_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RetryKt.retryWithBackoff(null, this, null, null);
    }
}
