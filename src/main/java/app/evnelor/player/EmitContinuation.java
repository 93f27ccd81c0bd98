/*
 * Keeps the state of a suspended MonetizationFlowCollector.emit call, that is its resume result
 * and label, and re-enters emit with itself when resumed.
 */
package app.evnelor.player;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public final MonetizationFlowCollector owner;
    public Object result;

    public EmitContinuation(MonetizationFlowCollector bufferedFlow, Continuation coroutine) {
        super(coroutine);
        this.owner = bufferedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit tells emit that this frame is resuming, so it reuses this frame instead of
        // making a new one.
        this.label |= Integer.MIN_VALUE;

        return this.owner.emit((Object) null, this);
    }

}
