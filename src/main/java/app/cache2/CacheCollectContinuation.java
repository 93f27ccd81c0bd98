/*
 * Coroutine continuation for ShikimoriParser.getComments that carries a source object and an
 * ArrayList of items alongside result and label. On resume it stores the delivered value and
 * re-enters getComments with itself.
 */
package app.cache2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ShikimoriParser.getComments.
public final class CacheCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object source;
    public ArrayList items;
    public final ShikimoriParser owner;

    public CacheCollectContinuation(ShikimoriParser owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return owner.getComments(null, this);
    }
}
