/*
 * Carries a suspended ShikimoriAnimeSource.getChapterPages call between suspensions and re-enters
 * that method with itself on resume.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.bramemex.aniblast.domain.models.ParseException;

public final class FetchEpisodesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShikimoriAnimeSource this$0;

    public FetchEpisodesContinuation(ShikimoriAnimeSource shikimoriAnimeSource, Continuation continuation) {
        super(continuation);
        this.this$0 = shikimoriAnimeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set before the call, so getChapterPages takes up its saved state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getChapterPages(null, null, null, 0, this);
    }
}
