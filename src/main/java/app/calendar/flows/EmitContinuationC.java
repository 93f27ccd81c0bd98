/*
 * Continuation for CatchEmitUnitFlow.emit, holding the flow, its label and the value the coroutine
 * resumed with.
 */
package app.calendar.flows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationC extends ContinuationImpl {

    public EmitContinuationC(CatchEmitUnitFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    public final CatchEmitUnitFlow flow;

    public int label;

    public Object result;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // OR-ing in Integer.MIN_VALUE changes only the sign bit; the lower bits of label keep
        // their value.
        return this.flow.emit(null, this);
    }
}
