package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.bramemex.aniblast.domain.models.ParseException;

/**
 * Resume state for fetchOngoingTitles. L$0 holds a local saved before a suspension, and result holds
 * the value delivered on resume.
 */
public final class FetchTrailersContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final ShikimoriAnimeSource this$0;

    public FetchTrailersContinuation(ShikimoriAnimeSource shikimoriAnimeSource, Continuation continuation) {
        super(continuation);
        this.this$0 = shikimoriAnimeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchOngoingTitles(this);
    }
}
