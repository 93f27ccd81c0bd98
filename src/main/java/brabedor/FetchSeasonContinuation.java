/*
 * Resume state for ShikimoriAnimeSource.search, with no saved locals beyond result and label.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSeasonContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShikimoriAnimeSource this$0;

    public FetchSeasonContinuation(ShikimoriAnimeSource shikimoriAnimeSource, Continuation continuation) {
        super(continuation);
        this.this$0 = shikimoriAnimeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks re-entry, so search continues from this object's label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.search(null, null, 0, this);
    }
}
