/*
 * Acts as a two-argument suspend lambda that compares a received StateResult with the one captured
 * at creation. create copies the captured state into a fresh instance and stores the received
 * state in value. invoke then calls invokeSuspend directly, which never suspends and returns a
 * boxed Boolean.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.coroutines.CoroutineUtils;
import kotlin.Unit;

/** Tells whether the received state is still the one captured here and is neither a success nor a failure. */
public final class UpdateCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final StateResult result;

    public UpdateCheck(StateResult t, Continuation continuation) {
        super(2, continuation);
        this.result = t;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        UpdateCheck check = new UpdateCheck(result, continuation);
        check.value = obj;
        return check;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to StateResult, so any other type throws ClassCastException
        // here.
        return ((UpdateCheck) create((StateResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons aSuspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        StateResult value = (StateResult) this.value;
        StateResult result = this.result;
        boolean isCurrent = false;
        // The states are compared by identity, not equals. The result is true only when the
        // captured state is neither a Success nor a Failure and the same object arrives. For
        // example, a captured Success gives false even against itself.
        if (!(result instanceof Success) && !(result instanceof Failure) && value == result) {
            isCurrent = true;
        }
        return Boolean.valueOf(isCurrent);
    }
}
