/*
 * Resume state for ShikimoriAnimeSource.fetchImages. L$0 keeps a source reference across a
 * suspension.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.bramemex.aniblast.domain.models.ParseException;

public final class FetchRelatedContinuation extends ContinuationImpl {
    public ShikimoriAnimeSource L$0;
    public Object result;
    public int label;
    public final ShikimoriAnimeSource this$0;

    public FetchRelatedContinuation(ShikimoriAnimeSource shikimoriAnimeSource, Continuation continuation) {
        super(continuation);
        this.this$0 = shikimoriAnimeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks re-entry so that fetchImages resumes the suspended call held here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchImages(null, this);
    }
}
