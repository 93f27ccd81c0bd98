/*
 * Resume state for ShikimoriAnimeSource.fetchPopularPage, with L$0 keeping a source reference
 * across a suspension.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.bramemex.aniblast.domain.models.ParseException;

public final class FetchGenresContinuation extends ContinuationImpl {
    public ShikimoriAnimeSource L$0;
    public Object result;
    public int label;
    public final ShikimoriAnimeSource this$0;

    public FetchGenresContinuation(ShikimoriAnimeSource shikimoriAnimeSource, Continuation continuation) {
        super(continuation);
        this.this$0 = shikimoriAnimeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetchPopularPage to continue this suspended call instead of treating
        // the object as a new caller.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPopularPage(0, this);
    }
}
