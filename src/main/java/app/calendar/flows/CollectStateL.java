/*
 * Keeps the suspended state of a FlowMapper.emit call so it can be resumed: the collector to
 * re-enter, the value it resumed with and an int label.
 */
package app.calendar.flows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectStateL extends ContinuationImpl {
    public final FlowMapper collector;
    public Object lastValue;
    public int label;

    public CollectStateL(FlowMapper flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        // The sign bit on label lets emit tell this resumption apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
