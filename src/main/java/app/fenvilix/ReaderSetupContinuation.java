/*
 * Coroutine body that, run in a CoroutineScope, sets up two collections for a StoriesFragment. One
 * goes over the view model's events with a StoriesFunctionAdapter of kind 0. The other goes over
 * its state flow, wrapped in a StepCollector, with a kind 1 adapter. Each is passed with the scope
 * to J1.b_2.g0. create makes a fresh instance that holds the scope in L$0. invoke runs that
 * instance once, and its body has no suspension point.
 */
package app.fenvilix;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlow;

import app.player.sources.StepCollector;
import kotlin.jvm.functions.Function2;

public final class ReaderSetupContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final StoriesFragment this$0;

    public ReaderSetupContinuation(StoriesFragment storiesFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = storiesFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance per call keeps each run's scope in its own L$0 instead of overwriting
        // this one.
        ReaderSetupContinuation storiesSetupContinuation = new ReaderSetupContinuation(this.this$0, continuation);
        storiesSetupContinuation.L$0 = obj;
        return storiesSetupContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReaderSetupContinuation storiesSetupContinuation = (ReaderSetupContinuation) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is discarded and Unit is returned, because the body always
        // returns Unit without suspending.
        storiesSetupContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspendState = c7.a_2.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here before any collection
        // is set up.
        kotlin.ResultKt.throwOnFailure($result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        StoriesFragment fragment = this.this$0;
        // (the view model's one-time commands are its events, its state flow its state)
        J1.b_2.g0(J1.b_2.k0(new StoriesFunctionAdapter(0, fragment), fragment.getViewModel().getEvents()), coroutineScope);
        StateFlow state = fragment.getViewModel().getState();
        J1.b_2.g0(J1.b_2.k0(new StoriesFunctionAdapter(1, fragment), new StepCollector(state, 19)), coroutineScope);
        return Unit.INSTANCE;
    }
}
