/*
 * Suspend lambda used by flatMapMerge to handle each incoming action. It reads the current state
 * from block and passes the action and that state to the reducer, returning the reducer's flow.
 * invokeSuspend first rethrows any failure passed in.
 */
package flow;

import app.coroutines.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReduceWithAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Reducer reducer;
    public final Function0 block;

    public Object state;
    public ReduceWithAction(Reducer reducer, Function0 block, Continuation continuation) {
        super(2, continuation);
        this.reducer = reducer;
        this.block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invoke gets its own copy holding that action in state, so concurrent actions don't
        // overwrite each other.
        ReduceWithAction flowProcessorSpawner = new ReduceWithAction(this.reducer, this.block, continuation);
        flowProcessorSpawner.state = obj;
        return flowProcessorSpawner;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ReduceWithAction) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);

        Object action = this.state;
        // The state is read only when the action runs, so each action meets the state as it is at
        // that moment.
        Object invoke = this.block.invoke();
        Reducer reducer = this.reducer;

        return reducer.reduce(action, invoke);
    }
}
