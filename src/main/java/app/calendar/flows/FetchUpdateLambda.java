/*
 * Turns one ClickAction into an update. create copies the lambda with the event stored, and invoke
 * runs it at once. invokeSuspend asks fetcher for the current TitleListState and returns
 * updater.update(event, state) without suspending. ConditionalFlowLambda uses it as the mapLatest
 * step for the events of a flow.
 */
package app.calendar.flows;

import app.list.event.ClickAction;
import app.list.event.TitleListState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.coroutines.CoroutineUtils;

public final class FetchUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object event;

    public final FetchUpdater updater;

    public final Function0 fetcher;

    public FetchUpdateLambda(FetchUpdater updater, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.updater = updater;
        this.fetcher = function0;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FetchUpdateLambda fetchUpdateLambda = new FetchUpdateLambda(this.updater, this.fetcher, continuation);
        fetchUpdateLambda.event = value;
        return fetchUpdateLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ClickAction changeState = (ClickAction) object;
        return ((FetchUpdateLambda) create(changeState, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons stt = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(object);
        ClickAction adt = (ClickAction) this.event;
        // fetcher is called for each event rather than once, so each update sees the state as it
        // is then; a value that is not a TitleListState throws ClassCastException.
        TitleListState params = (TitleListState) this.fetcher.invoke();
        return this.updater.update(adt, params);
    }
}
