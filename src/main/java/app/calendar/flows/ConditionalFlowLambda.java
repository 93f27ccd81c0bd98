/*
 * Turns a flow of events into updates in one of two ways, chosen by the incoming pair. create
 * copies the lambda with the pair stored. invokeSuspend reads the pair's field b as a flag and c
 * as the flow. A true flag gives CoroutineUtils.transformLatest with a LatestTransformLambda, and
 * false gives mapLatest with a FetchUpdateLambda. Both share this lambda's updater and fetcher.
 * invoke returns that Flow directly instead of Unit.
 */
package app.calendar.flows;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import paging.LatestTransformLambda;

import app.coroutines.CoroutineUtils;

public final class ConditionalFlowLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object pair;

    public final FetchUpdater updater;

    public final Function0 fetcher;

    public ConditionalFlowLambda(FetchUpdater updater, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.updater = updater;
        this.fetcher = function0;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ConditionalFlowLambda conditionalFlowLambda = new ConditionalFlowLambda(this.updater, this.fetcher, continuation);
        conditionalFlowLambda.pair = value;
        return conditionalFlowLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        X6.i_2 syr = (X6.i_2) object;
        return ((ConditionalFlowLambda) create(syr, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons stt = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(object);
        X6.i_2 syr = (X6.i_2) this.pair;
        // b is unboxed into a primitive, so a null b throws NullPointerException and a non-Boolean
        // b throws ClassCastException; c must likewise be a Flow.
        boolean bool = (Boolean) syr.b;
        Flow flow = (Flow) syr.c;
        Function0 fetcher = this.fetcher;
        FetchUpdater updater = this.updater;
        return bool ? CoroutineUtils.transformLatest(flow, new LatestTransformLambda(null, updater, fetcher, 2))
                : CoroutineUtils.mapLatest(flow, new FetchUpdateLambda(updater, fetcher, null));
    }
}
