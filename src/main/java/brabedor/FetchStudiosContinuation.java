/*
 * Resume state for ShikimoriAnimeSource.searchWithFilters, with L$0 keeping a source reference
 * across a suspension.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.bramemex.aniblast.domain.models.ParseException;

public final class FetchStudiosContinuation extends ContinuationImpl {
    public ShikimoriAnimeSource L$0;
    public Object result;
    public int label;
    public final ShikimoriAnimeSource this$0;

    public FetchStudiosContinuation(ShikimoriAnimeSource shikimoriAnimeSource, Continuation continuation) {
        super(continuation);
        this.this$0 = shikimoriAnimeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the re-entry as a resume, so searchWithFilters continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchWithFilters(null, null, 0, 0, this);
    }
}
