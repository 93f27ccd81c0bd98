/*
 * Resume state for StoriesPager.loadStories: invokeSuspend stores the resumed value in the Object
 * field label, sets the top bit of the int field result, and calls loadStories(0, this).
 */
package app.library;

import java.util.List;

import ru.bramemex.aniblast.domain.models.ParseException;

public final class SearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object label;
    public int result;
    public final StoriesPager mutexPageMapList;
    public List states;
    public StoriesPager store;

    public SearchContinuation(StoriesPager mutexpagemaplist, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        mutexPageMapList = mutexpagemaplist;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ParseException {
        label = obj;
        int flags = this.result;
        this.result = flags | Integer.MIN_VALUE;
        // The first argument is always 0 here, whatever the original call passed.
        return mutexPageMapList.loadStories(0, this);
    }
}
