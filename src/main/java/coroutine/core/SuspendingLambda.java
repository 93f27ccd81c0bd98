/*
 * Restricted continuation whose body passes the result through CoroutineUtils.throwOnFailure and
 * then returns it. Unlike SuspendingFlowLambda, it takes only the completion and no separate
 * context.
 */
package coroutine.core;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

import app.coroutines.CoroutineUtils;

import kotlin.coroutines.Continuation;

public final class SuspendingLambda extends RestrictedContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        return result;
    }

    public SuspendingLambda(Continuation continuation) {
        super(continuation);
    }
}
