/*
 * Keeps the loop state of a suspended EvvovikRepository.loadEpisodes call, a collection, its
 * iterator, the current element, an index and a found flag, and on resume re-enters loadEpisodes
 * with itself as the last argument.
 */
package app.evvovik;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

public final class LoadEpisodesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean found;
    public Collection collection;
    public Iterator iterator;
    public EvvovikRepository repository;
    public int label;
    public Object element;
    public int index;
    public Object result;
    public final EvvovikRepository owner;

    public LoadEpisodesContinuation(EvvovikRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so the step number stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return owner.loadEpisodes(null, 0, false, this);
    }
}
