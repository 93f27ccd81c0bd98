/*
 * Resume state for ShikimoriAnimeSource.fetchSeasonalAnimes, with L$0 holding a source reference
 * saved before a suspension.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.bramemex.aniblast.domain.models.ParseException;

public final class FetchAnimeListContinuation extends ContinuationImpl {
    public ShikimoriAnimeSource L$0;
    public Object result;
    public int label;
    public final ShikimoriAnimeSource this$0;

    public FetchAnimeListContinuation(ShikimoriAnimeSource shikimoriAnimeSource, Continuation continuation) {
        super(continuation);
        this.this$0 = shikimoriAnimeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed. result carries what the coroutine resumed with, whether a
        // value or a failure wrapped by Kotlin's Result.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSeasonalAnimes(this);
    }
}
