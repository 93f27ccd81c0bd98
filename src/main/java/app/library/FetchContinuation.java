/*
 * Keeps the suspended state of EventFilter.process between resumptions: invokeSuspend saves the
 * resumed value in result, sets the sign bit of label while keeping its low bits, then re-enters
 * process with itself as the continuation.
 */
package app.library;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.events.EventFilter;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventFilter owner;

    public FetchContinuation(EventFilter eventFilter, Continuation continuation) {
        super(continuation);
        this.owner = eventFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
