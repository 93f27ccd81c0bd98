/*
 * Maps a TitleListEntry to its TitleListItem as a two-argument suspend lambda. invoke builds a
 * fresh instance through create holding the entry, then at once runs invokeSuspend with Unit. That
 * call rethrows a failure result and returns the entry's item without ever suspending.
 */
package app.titles4;

import app.coroutines.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TitleFlowContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public TitleFlowContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Arity 2 counts the entry and the continuation, and each call gets its own instance, so
        // one lambda can serve many calls.
        TitleFlowContinuation continuation = new TitleFlowContinuation(2, completion);
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object entry, Object completion) {
        // A first argument that is not a TitleListEntry fails here with ClassCastException.
        return ((TitleFlowContinuation) this.create((TitleListEntry) entry, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        return ((TitleListEntry) this.value).item;
    }
}
