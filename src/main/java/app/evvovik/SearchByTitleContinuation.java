/*
 * Keeps the repository, a string key and the step label of a suspended
 * EvvovikRepository.searchByTitle call, and on resume re-enters searchByTitle with null as the
 * first argument and itself as the continuation.
 */
package app.evvovik;

import java.io.IOException;

public final class SearchByTitleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public EvvovikRepository repository;
    public String key;
    public Object result;
    public int label;
    public final EvvovikRepository owner;

    public SearchByTitleContinuation(EvvovikRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.searchByTitle(null, this);
    }
}
