/*
 * Carries the label and pending result of a suspended RoutingCollector.emit call, so that
 * invokeSuspend can hand both back to emit when the coroutine resumes.
 */
package app.notifications3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.coroutines.context.e_2;

import app.titleinfo.RoutingCollector;

// Continuation state for RoutingCollector.emit.
public final class NotificationSyncContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RoutingCollector collector;

    public NotificationSyncContinuation(RoutingCollector routingCollector, e_2 continuation) {
        super(continuation);
        this.collector = routingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark a resumption; result already holds the value delivered by the
        // resumed coroutine.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
