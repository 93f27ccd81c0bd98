/*
 * This continuation resumes a suspended RoutingCollector.emit call. It keeps the resumed result,
 * marks the label and calls emit again with null and itself, so the collector carries on from the
 * state saved in this object.
 */
package app.calendar.flows;

import kotlin.coroutines.Continuation;
import app.titleinfo.RoutingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SiteEmitContinuation extends ContinuationImpl {
    public final RoutingCollector collector;
    public int label;
    /**
     * Holds the value the coroutine was resumed with, for emit to read when it continues.
     */
    public Object result;

    public SiteEmitContinuation(RoutingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that the call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
