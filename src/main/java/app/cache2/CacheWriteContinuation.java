/*
 * Continuation for ShikimoriParser.getImages. On resume it records the value, flags label with the
 * sign bit and calls getImages with null, 0 and itself.
 */
package app.cache2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ShikimoriParser.getImages.
public final class CacheWriteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShikimoriParser owner;

    public CacheWriteContinuation(ShikimoriParser owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return owner.getImages(null, 0, this);
    }
}
