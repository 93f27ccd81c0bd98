/*
 * Resume state for SelectionCollector.emit: invokeSuspend keeps the resumed value in result, sets
 * the top bit of label and calls emit with this object.
 */
package app.library;

public final class ParseEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SelectionCollector collector;

    public ParseEmitContinuation(SelectionCollector selectioncollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        collector = selectioncollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        int flags = label;
        // E.g. label 2 becomes 2 | Integer.MIN_VALUE; the low bits stay 2.
        label = flags | Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
