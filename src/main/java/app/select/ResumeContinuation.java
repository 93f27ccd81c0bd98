/*
 * Continuation that passes a resumed value back into its owning SelectFrame: invokeSuspend stores
 * the value in result, sets a flag in label, then calls owner.resume with itself so resume can
 * read both.
 */
package app.select;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public SelectFrame frame;
    public int label;

    public final SelectFrame owner;

    public ResumeContinuation(SelectFrame selectFrame, Continuation continuation) {
        super(continuation);
        this.owner = selectFrame;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flags the continuation as resumed before re-entering the owner.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
