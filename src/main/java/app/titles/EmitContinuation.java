/*
 * Carries the suspended state of ParserCall.emit. Resuming stores the result, sets the sign bit of
 * stateBits and calls emit again with a null value and itself. The saved fields keep a flow, a
 * collector and a list across a suspension.
 */
package app.titles;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final ParserCall flow;

    public EmitContinuation(ParserCall that, Continuation continuation) {
        super(continuation);
        this.flow = that;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }

    public ParserCall savedFlow;
    public FlowCollector savedCollector;
    public List savedList;
}
