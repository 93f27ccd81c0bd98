/*
 * Stores the delivered value and re-enters GartaLinAction.c.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of GartaLinAction.c across a suspension.
 */
public final class ReadContinuation extends ContinuationImpl {

    public Object value;
    public final GartaLinAction owner;
    public int flags;
    public GartaLinAction store;

    public ReadContinuation(GartaLinAction owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the sign bit of flags, which c's state machine takes as a resume rather than a new
        // call; the store field can hold the action across the pause.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.c(this);
    }
}
