/*
 * Resume state for ShikimoriAnimeSource.fetchAnimeInfo. L$0 keeps a source reference and L$1
 * another local across a suspension.
 */
package brabedor;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchScheduleContinuation extends ContinuationImpl {
    public ShikimoriAnimeSource L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final ShikimoriAnimeSource this$0;

    public FetchScheduleContinuation(ShikimoriAnimeSource shikimoriAnimeSource, Continuation continuation) {
        super(continuation);
        this.this$0 = shikimoriAnimeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resume of fetchAnimeInfo rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAnimeInfo(null, this);
    }
}
