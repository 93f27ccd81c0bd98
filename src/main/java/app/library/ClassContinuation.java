/*
 * Resume state for AnimeInfoRepositoryImpl.getNewEpisodes: invokeSuspend keeps the resumed value
 * in result, sets the top bit of label and calls getNewEpisodes again with this object.
 */
package app.library;

public final class ClassContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AnimeInfoRepositoryImpl savedRepository;
    public int label;
    public Object result;
    public final AnimeInfoRepositoryImpl repository;

    public ClassContinuation(AnimeInfoRepositoryImpl animeinforepositoryimpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        repository = animeinforepositoryimpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        int flags = label;
        // E.g. label 1 becomes 1 | Integer.MIN_VALUE; the low bits stay 1.
        label = flags | Integer.MIN_VALUE;
        return repository.getNewEpisodes(this);
    }
}
