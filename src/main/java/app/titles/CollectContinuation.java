/*
 * Carries the suspended state of RoutingCollector.emit. On resumption it stores the result, sets
 * the sign bit of stateBits, and calls emit again with a null value and itself, which holds the
 * state to continue from.
 */
package app.titles;

import kotlin.coroutines.Continuation;

import app.titleinfo.RoutingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final RoutingCollector collector;

    public CollectContinuation(RoutingCollector that, Continuation continuation) {
        super(continuation);
        this.collector = that;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
