/*
 * Kotlin continuation for ShikimoriParser.getCoubs. It stores only the resumed value and the
 * label, then calls getCoubs again with itself as the continuation.
 */
package app.cache2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ShikimoriParser.getCoubs.
public final class CacheEvictContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShikimoriParser owner;

    public CacheEvictContinuation(ShikimoriParser owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return owner.getCoubs(null, this);
    }
}
