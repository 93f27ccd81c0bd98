/*
 * Resumes MangaRepositoryImpl.getChapters after a suspension. invokeSuspend stores the resumed
 * result and flags label with Integer.MIN_VALUE. It then re-enters getChapters on owner with a
 * null argument and itself as continuation.
 */
package app.library;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetChaptersContinuation extends ContinuationImpl {
    public GetChaptersContinuation(MangaRepositoryImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.getChapters(null, this);
    }

    public final MangaRepositoryImpl owner;
    public Object result;
    public MangaRepositoryImpl repository;
    public int label;

}
