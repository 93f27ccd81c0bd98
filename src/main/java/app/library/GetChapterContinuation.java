/*
 * Resumes MangaRepositoryImpl.getChapter after a suspension. invokeSuspend saves the incoming
 * result and sets the sign bit of label. It then calls getChapter on owner with two null arguments
 * and this object as continuation.
 */
package app.library;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetChapterContinuation extends ContinuationImpl {
    public GetChapterContinuation(MangaRepositoryImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.getChapter(null, null, this);
    }

    public final MangaRepositoryImpl owner;
    public Object result;
    public MangaRepositoryImpl repository;
    public int label;

}
