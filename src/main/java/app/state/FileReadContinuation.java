/*
 * Stores the value the coroutine delivers and re-enters GartaLinAction.d, so d can pick up where
 * it paused.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.FileInputStream;

/**
 * Keeps the state of GartaLinAction.d across a suspension, including the open input stream.
 */
public final class FileReadContinuation extends ContinuationImpl {

    public Object value;
    public final GartaLinAction owner;
    public int flags;
    public GartaLinAction store;
    /**
     * Kept here so that d can reach the same open stream again after it resumes.
     */
    public FileInputStream stream;

    public FileReadContinuation(GartaLinAction owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the sign bit of flags, which d's state machine takes as a resume rather than a new
        // call.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.d(this);
    }
}
