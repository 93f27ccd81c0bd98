/*
 * Continuation frame for RoutingCollector.emit. On resume it stores the result, sets the sign bit
 * of label and calls emit again with this frame.
 */
package app.monetization;

import app.titleinfo.RoutingCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RoutingCollector this$0;

    public EmitContinuation(RoutingCollector routingCollector, b7.e_2 completion) {
        super(completion);
        this.this$0 = routingCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
