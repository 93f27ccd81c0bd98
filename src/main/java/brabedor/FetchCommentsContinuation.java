/*
 * Resume state for ShikimoriAnimeSource.fetchPopular. L$0 keeps a source reference between
 * suspensions.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.bramemex.aniblast.domain.models.ParseException;

public final class FetchCommentsContinuation extends ContinuationImpl {
    public ShikimoriAnimeSource L$0;
    public Object result;
    public int label;
    public final ShikimoriAnimeSource this$0;

    public FetchCommentsContinuation(ShikimoriAnimeSource shikimoriAnimeSource, Continuation continuation) {
        super(continuation);
        this.this$0 = shikimoriAnimeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the re-entry as a resume. The result stored just before is the value the resumed
        // fetchPopular call continues with.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPopular(null, this);
    }
}
