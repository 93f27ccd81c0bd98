/*
 * Continuation for RoutingCollector.emit: when emit suspends and is later resumed, this stores the
 * outcome in result, flags label with its sign bit and calls emit again with itself, so emit
 * continues from its saved step.
 */
package app.flows;

import kotlin.coroutines.Continuation;
import app.titleinfo.RoutingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RoutingCollector collector;

    public CollectorContinuation(RoutingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
