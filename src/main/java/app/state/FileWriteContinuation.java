/*
 * Stores the delivered value and re-enters GartaLinAction.f, carrying the file and its streams
 * across the pause.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Keeps the state of GartaLinAction.f across a suspension, including the target file and both
 * output streams.
 */
public final class FileWriteContinuation extends ContinuationImpl {

    public Object value;
    public final GartaLinAction owner;
    public int flags;
    public GartaLinAction store;
    public File file;
    public FileOutputStream outputStream;
    public FileOutputStream tempOutputStream;

    public FileWriteContinuation(GartaLinAction owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the sign bit of flags, which f's state machine takes as a resume rather than a new
        // call.
        this.flags |= Integer.MIN_VALUE;
        // f is re-entered with null for its first argument and this continuation, so the saved
        // fields supply its state.
        return this.owner.f(null, this);
    }
}
