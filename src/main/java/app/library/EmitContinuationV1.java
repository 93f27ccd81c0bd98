/*
 * Resume state for MappingCollector.emit: the resumed value is kept in result, label gains its top
 * bit, and emit is called again with this object.
 */
package app.library;

import app.state.MappingCollector;

public final class EmitContinuationV1 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector collector;

    public EmitContinuationV1(MappingCollector mappingcollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        collector = mappingcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        int flags = label;
        label = flags | Integer.MIN_VALUE;
        // The value argument is null; the value given on resume sits in result.
        return collector.emit(null, this);
    }
}
