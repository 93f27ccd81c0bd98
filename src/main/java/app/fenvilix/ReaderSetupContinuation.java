package app.fenvilix;

import app.coroutine.D_2;

import X6.x_2;

import x7.S0_2;

import app.player.sources.StepCollector;

/**
 * Starts two collectors in the given scope, one on the view model's flow and one on its state
 * flow, each routed to the fragment.
 */
public final class ReaderSetupContinuation extends d7.i_2 implements k7.p_2 {
    public Object L$0;
    public final StoriesFragment this$0;

    public ReaderSetupContinuation(StoriesFragment storiesFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = storiesFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ReaderSetupContinuation storiesSetupContinuation = new ReaderSetupContinuation(this.this$0, continuation);
        storiesSetupContinuation.L$0 = obj;
        return storiesSetupContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReaderSetupContinuation storiesSetupContinuation = (ReaderSetupContinuation) create((D_2) obj, (kotlin.coroutines.Continuation) obj2);
        x_2 unit = x_2.a;
        // The body never suspends, so invoke runs it directly and returns Unit.
        storiesSetupContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspendState = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        J1.b_2.D0($result);
        // Collectors are launched in this scope, so they stop when it is cancelled.
        D_2 coroutineScope = (D_2) this.L$0;
        i5.e_2 companion = StoriesFragment.companion;
        StoriesFragment fragment = this.this$0;
        J1.b_2.g0(J1.b_2.k0(new StoriesFunctionAdapter(0, fragment), (kotlinx.coroutines.flow.Flow) fragment.getViewModel().flowHolder.getValue()), coroutineScope);
        S0_2 state = fragment.getViewModel().stateFlow();
        J1.b_2.g0(J1.b_2.k0(new StoriesFunctionAdapter(1, fragment), new StepCollector(state, 19)), coroutineScope);
        return x_2.a;
    }
}
