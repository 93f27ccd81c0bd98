/*
 * Carries a suspended RoutingCollector.emit call across its resume: the collector to call again,
 * the value it resumed with and an int label.
 */
package app.calendar.flows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.titleinfo.RoutingCollector;

public final class FlowEmitStateF extends ContinuationImpl {
    public final RoutingCollector flow;
    public Object lastValue;
    public int label;

    public FlowEmitStateF(RoutingCollector flowEmitter, Continuation continuation) {
        super(continuation);
        this.flow = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        // The sign bit set here lets emit see that it is resuming rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
