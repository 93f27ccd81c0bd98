/*
 * Stores the delivered result and re-enters GartaLinAction.b to continue its loop.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Keeps loop state for GartaLinAction.b across a suspension, including the iterator and the
 * current item.
 */
public final class SyncContinuation extends ContinuationImpl {
    public GartaLinAction owner;
    /**
     * The action whose b is re-entered. The constructor puts its owner argument here, not into the
     * mutable owner field.
     */
    public final GartaLinAction store;
    public StateUpdater entry;
    public Object value;
    public Iterator iterator;
    public Object current;
    public int flags;
    public Object result;
    public Serializable key;

    public SyncContinuation(GartaLinAction owner, Continuation continuation) {
        super(continuation);
        this.store = owner;
    }

    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of flags, which b's state machine takes as a resume rather than a new
        // call.
        this.flags |= Integer.MIN_VALUE;
        return this.store.b(this);
    }
}
