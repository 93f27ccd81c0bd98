/*
 * Resumes ShikimoriRepository.findShikimoriLink after a suspension. invokeSuspend keeps the
 * incoming result and flags label with its sign bit. It then calls findShikimoriLink on owner
 * again, passing null for both arguments and this object as the continuation.
 */
package app.library;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindShikimoriLinkContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public String L$3;
    public FindShikimoriLinkContinuation(ShikimoriRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.findShikimoriLink(null, null, this);
    }

    public final ShikimoriRepository owner;
    public Object result;
    public ShikimoriRepository source;
    public int label;

}
