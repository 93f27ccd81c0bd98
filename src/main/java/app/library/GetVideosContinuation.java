/*
 * Resumes AnimeInfoRepositoryImpl.getVideos after a suspension. invokeSuspend saves the incoming
 * result and ORs Integer.MIN_VALUE into label. It then calls getVideos on owner with a null
 * argument and this object as its continuation.
 */
package app.library;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetVideosContinuation extends ContinuationImpl {
    public AnimeInfoRepositoryImpl L$0;
    public GetVideosContinuation(AnimeInfoRepositoryImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.getVideos(null, this);
    }

    public final AnimeInfoRepositoryImpl owner;
    public Object result;
    public int label;

}
