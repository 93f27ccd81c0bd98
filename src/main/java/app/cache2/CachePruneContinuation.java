/*
 * Continuation for ShikimoriParser.getReviewsOrEmpty with no saved locals beyond result and label.
 * invokeSuspend records the delivered value, marks label's sign bit and calls getReviewsOrEmpty
 * again.
 */
package app.cache2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ShikimoriParser.getReviewsOrEmpty.
public final class CachePruneContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShikimoriParser owner;

    public CachePruneContinuation(ShikimoriParser owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return owner.getReviewsOrEmpty(null, this);
    }
}
