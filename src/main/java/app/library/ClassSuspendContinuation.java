/*
 * Resume state for AnimeInfoRepositoryImpl.getVideo: invokeSuspend keeps the resumed value in
 * result, sets the top bit of label and calls getVideo with this object.
 */
package app.library;

public final class ClassSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AnimeInfoRepositoryImpl savedRepository;
    public int label;
    public Object result;
    public final AnimeInfoRepositoryImpl repository;

    public ClassSuspendContinuation(AnimeInfoRepositoryImpl animeinforepositoryimpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        repository = animeinforepositoryimpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        int flags = label;
        label = flags | Integer.MIN_VALUE;
        // Passes null and 0 as the first two arguments, not the values of the first call.
        return repository.getVideo(null, 0, this);
    }
}
