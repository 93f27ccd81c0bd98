/*
 * Resume state for ShikimoriAnimeSource.searchAnimesPage. L$0 keeps a source reference while the
 * search is suspended.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.bramemex.aniblast.domain.models.ParseException;

public final class FetchMediaContinuation extends ContinuationImpl {
    public ShikimoriAnimeSource L$0;
    public Object result;
    public int label;
    public final ShikimoriAnimeSource this$0;

    public FetchMediaContinuation(ShikimoriAnimeSource shikimoriAnimeSource, Continuation continuation) {
        super(continuation);
        this.this$0 = shikimoriAnimeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set so searchAnimesPage continues from this object's saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchAnimesPage(null, 0, this);
    }
}
