package app.library;

public final class ClassContinuation extends d7.c_2 {
    public AnimeInfoRepositoryImpl savedRepository;
    public int label;
    public Object result;
    public final AnimeInfoRepositoryImpl repository;

    public ClassContinuation(AnimeInfoRepositoryImpl animeinforepositoryimpl, b7.e_2 continuation) {
        super(continuation);
        repository = animeinforepositoryimpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        int flags = label;
        // Sets bit 31 of label and keeps the other bits, so 0 becomes Integer.MIN_VALUE. Then
        // getNewEpisodes is re-entered with this object.
        label = flags | Integer.MIN_VALUE;
        return repository.getNewEpisodes(this);
    }
}
