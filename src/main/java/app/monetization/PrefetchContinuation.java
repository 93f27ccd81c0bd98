/*
 * Continuation frame for the static ChapterLoader.loadChapterState, whose resume point is kept in
 * index. On resume it stores the result, sets the sign bit of index and calls loadChapterState
 * with the loader and this frame.
 */
package app.monetization;

public final class PrefetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public PrefetchTarget prefetchTarget;
    public int I$0;
    public Object result;
    public int index;
    public final ChapterLoader this$0;

    public PrefetchContinuation(ChapterLoader chapterLoader, b7.e_2 completion) {
        super(completion);
        this.this$0 = chapterLoader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.index |= Integer.MIN_VALUE;
        return ChapterLoader.loadChapterState(this.this$0, null, this);
    }
}
