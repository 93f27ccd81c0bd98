/*
 * Resumption point for a suspended emit on a MappingCollector: it stores the result, marks label,
 * and calls emit again with null and itself.
 */
package zalvelix.wiring;

import kotlin.coroutines.Continuation;

import app.state.MappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final MappingCollector flow;
    public int label;
    public Object result;

    public EmitContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;

        return this.flow.emit(null, this);
    }
}
