/*
 * Continuation frame for ChapterRepository.loadChapter. The owner, mangaInfo and chapterUrl fields
 * keep the repository, manga and URL between suspensions. On resume the frame stores the result,
 * sets the sign bit of label and calls loadChapter again with itself.
 */
package app.monetization;

import ru.bramemex.aniblast.domain.models.MangaInfo;

public final class MangaLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ChapterRepository owner;
    public MangaInfo mangaInfo;
    public String chapterUrl;
    public Object result;
    public int label;
    public final ChapterRepository this$0;

    public MangaLoadContinuation(ChapterRepository chapterRepository, b7.e_2 completion) {
        super(completion);
        this.this$0 = chapterRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadChapter(null, null, this);
    }
}
