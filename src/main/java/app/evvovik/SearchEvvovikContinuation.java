/*
 * Keeps a list and the step label of a suspended EvvovikRepository.searchEvvovik call;
 * invokeSuspend records the resumed value, sets the label's sign bit and re-enters searchEvvovik
 * with itself as the continuation.
 */
package app.evvovik;

import java.util.List;

/**
 * Holds the state of a suspended searchEvvovik call.
 */
public final class SearchEvvovikContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List list;
    public Object result;
    public int label;
    public final EvvovikRepository owner;

    public SearchEvvovikContinuation(EvvovikRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.searchEvvovik(null, null, false, this);
    }
}
