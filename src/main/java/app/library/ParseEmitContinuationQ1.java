/*
 * Resume state for MappingFlowCollector.emit: the resumed value goes into result, label gets its
 * top bit set, and emit runs again with this object.
 */
package app.library;

public final class ParseEmitContinuationQ1 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final MappingFlowCollector collector;

    public ParseEmitContinuationQ1(MappingFlowCollector mappingflowcollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        collector = mappingflowcollector;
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
