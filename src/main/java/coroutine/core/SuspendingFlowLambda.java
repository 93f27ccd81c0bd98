/*
 * A ContinuationImpl bound to a given completion and CoroutineContext. Its body passes the
 * incoming result through CoroutineUtils.throwOnFailure and then returns that same object
 * unchanged.
 */
package coroutine.core;

import app.coroutines.CoroutineUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingFlowLambda extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        return obj;
    }

    public SuspendingFlowLambda(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
