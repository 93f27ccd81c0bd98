/*
 * Holds a suspended ShikimoriAnimeSource.getSeriesInfo call and re-enters that method with itself
 * on resume.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.bramemex.aniblast.domain.models.ParseException;

public final class FetchReviewsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShikimoriAnimeSource this$0;

    public FetchReviewsContinuation(ShikimoriAnimeSource shikimoriAnimeSource, Continuation continuation) {
        super(continuation);
        this.this$0 = shikimoriAnimeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit makes the re-entry count as a resume of this object rather than a fresh
        // getSeriesInfo call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSeriesInfo(null, null, this);
    }
}
