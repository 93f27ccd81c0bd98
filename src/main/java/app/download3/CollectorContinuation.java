/*
 * Continuation object for RoutingCollector.emit. It carries one suspended call's progress and,
 * when resumed, passes itself back to emit.
 */
package app.download3;

import app.titleinfo.RoutingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RoutingCollector this$0;

    public CollectorContinuation(RoutingCollector routingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = routingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume of this object, not a fresh emit call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
