/*
 * Resume state for ShikimoriAnimeSource.getLatest. It re-enters that method with itself when the
 * coroutine resumes.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchRecommendationsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShikimoriAnimeSource this$0;

    public FetchRecommendationsContinuation(ShikimoriAnimeSource shikimoriAnimeSource, Continuation continuation) {
        super(continuation);
        this.this$0 = shikimoriAnimeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume, not a new getLatest call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getLatest(null, this);
    }
}
