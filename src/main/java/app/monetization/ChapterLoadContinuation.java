/*
 * Continuation frame for ChapterRepository.restoreCurrentPage. The chapter field keeps a
 * ChapterData between suspensions. On resume the frame stores the result, sets the sign bit of
 * label and calls restoreCurrentPage again with itself.
 */
package app.monetization;

import ru.bramemex.aniblast.domain.models.ChapterData;

public final class ChapterLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ChapterData chapter;
    public Object result;
    public int label;
    public final ChapterRepository this$0;

    public ChapterLoadContinuation(ChapterRepository chapterRepository, b7.e_2 completion) {
        super(completion);
        this.this$0 = chapterRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.restoreCurrentPage(null, null, this);
    }
}
