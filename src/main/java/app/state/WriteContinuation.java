package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of GartaLinAction.e across a suspension, with its pending value and data.
 */
public final class WriteContinuation extends ContinuationImpl {

    public Object result;
    public Object value;
    public Object data;
    public final GartaLinAction owner;
    public int flags;

    public WriteContinuation(GartaLinAction owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit makes re-entry into e a resumption, not a fresh call.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.e(this);
    }
}
