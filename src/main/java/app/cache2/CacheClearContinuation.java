/*
 * Holds the paused state of ShikimoriParser.getReviews as a Kotlin continuation, and when the
 * awaited work finishes it resumes by calling that method again with itself.
 */
package app.cache2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ShikimoriParser.getReviews.
public final class CacheClearContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShikimoriParser owner;

    public CacheClearContinuation(ShikimoriParser owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // OR with MIN_VALUE sets only the sign bit and keeps the low 31 bits, so a label of 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.getReviews(null, this);
    }
}
