/*
 * Continuation frame for a suspending RoutingCollector.emit call; on resumption it saves the
 * result and re-enters emit, passing null as the value.
 */
package app.titleinfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStateE extends ContinuationImpl {
    public int label;
    public Object result;
    public final RoutingCollector this$0;

    public EmitStateE(final RoutingCollector $receiver, final Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(final Object result$iv) {
        this.result = result$iv;
        // The sign bit tells emit to reuse this frame instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit((Object)null, (Continuation)this);
    }
}
