/*
 * Dismisses the filter sheet whenever it is invoked, as a two-argument suspend lambda that ignores
 * its Unit value and completes without suspending.
 */
package app.filter;

import kotlin.coroutines.Continuation;

import app.coroutines.CoroutineUtils;

import functions.Callback2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StartupCoroutine extends SuspendLambda implements Callback2 {
    public final TitleTypeSheetFragment fragment;

    public StartupCoroutine(TitleTypeSheetFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value carries no data, so the new instance keeps only the fragment.
        return new StartupCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast to Unit means any other value type fails with ClassCastException.
        StartupCoroutine coroutine = (StartupCoroutine) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}
