/*
 * Resume state for MonetizationFlowCollector.emit: invokeSuspend stores the resumed value in
 * result, sets the top bit of label and re-enters emit with this object.
 */
package app.library;

import app.evnelor.player.MonetizationFlowCollector;

public final class EmitContinuationT0 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final MonetizationFlowCollector collector;

    public EmitContinuationT0(MonetizationFlowCollector monetizationflowcollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        collector = monetizationflowcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        int flags = label;
        // E.g. label 1 becomes 1 | Integer.MIN_VALUE; the low bits stay 1.
        label = flags | Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
