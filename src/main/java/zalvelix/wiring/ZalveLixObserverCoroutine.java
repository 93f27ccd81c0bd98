/*
 * Coroutine body that starts two collectors on the activity's view model inside the given scope.
 * One feeds the events flow to an EventHandler of kind 0. The other wraps the state flow in
 * IndexedFlow with 8 and feeds it to a handler of kind 1. create makes a fresh instance for the
 * same activity and stores the scope, and invoke runs that instance once.
 */
package zalvelix.wiring;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import app.state.IndexedFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.coroutines.CoroutineUtils;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import ru.bramemex.aniblast.coub_list.ZalveLixActivity;

public final class ZalveLixObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZalveLixActivity activity;
    /**
     * Set only by create, from invoke's first argument; invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;

    public ZalveLixObserverCoroutine(ZalveLixActivity zalveLixActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = zalveLixActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ZalveLixObserverCoroutine zalveLixObserverCoroutine = new ZalveLixObserverCoroutine(this.activity, continuation);
        zalveLixObserverCoroutine.scope = obj;
        return zalveLixObserverCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ZalveLixObserverCoroutine zalveLixObserverCoroutine = (ZalveLixObserverCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends and always returns Unit, so ignoring its result and returning
        // Unit gives the same value.
        zalveLixObserverCoroutine.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the result before any collector starts.
        CoroutineUtils.throwOnFailure(obj);

        CoroutineScope coroutineSupervisorScope = (CoroutineScope) this.scope;
        int state = ZalveLixActivity.DEFAULT_STATE;
        ZalveLixActivity zalveLixActivity = this.activity;

        Flow flow = zalveLixActivity.getViewModel().getEvents();
        EventHandler handler1 = new EventHandler(0, zalveLixActivity);
        // launchIn returns at once, so the state collector starts without waiting on the events
        // collector, and both live in that scope.
        CoroutineUtils.launchIn(CoroutineUtils.onEach(handler1, flow), coroutineSupervisorScope);

        StateFlow stateFlow = zalveLixActivity.getViewModel().getState();
        IndexedFlow indexedFlow = new IndexedFlow(stateFlow, 8);
        Flow wrappedFlow = indexedFlow;
        EventHandler handler2 = new EventHandler(1, zalveLixActivity);
        CoroutineUtils.launchIn(CoroutineUtils.onEach(handler2, wrappedFlow), coroutineSupervisorScope);

        return Unit.INSTANCE;
    }
}
