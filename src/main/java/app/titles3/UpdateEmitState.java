/*
 * Holds the paused state of a TitleResultCollector emit call. On resumption, invokeSuspend stores
 * the result and calls emit again with this object.
 */
package app.titles3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateEmitState extends ContinuationImpl {
    public final TitleResultCollector collector;
    public Object result;
    public int label;

    public UpdateEmitState(TitleResultCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
