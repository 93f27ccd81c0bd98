/*
 * Saves the state of a suspended MappingCollector.emit call and re-enters emit with the delivered
 * value when the coroutine resumes.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public final MappingCollector owner;
    public int flags;
    public Object value;

    public EmitContinuation(MappingCollector selector, Continuation continuation) {
        super(continuation);
        this.owner = selector;
    }

    public Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the sign bit of flags, which the suspend function's state machine takes as a resume
        // rather than a new call.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
