/*
 * Continuation frame for ChapterRepository.fetchChapterRemote. On resume it stores the result,
 * sets the sign bit of label and calls fetchChapterRemote again with this frame.
 */
package app.monetization;

public final class ResolveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ChapterRepository this$0;

    public ResolveContinuation(ChapterRepository chapterRepository, b7.e_2 completion) {
        super(completion);
        this.this$0 = chapterRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchChapterRemote(null, null, this);
    }
}
