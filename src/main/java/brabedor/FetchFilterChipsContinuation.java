/*
 * Resume state for ShikimoriAnimeSource.loadHome. L$0 and L$1 keep two FilterDto.Chips values, and
 * L$2 keeps a source reference, while the call is suspended.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.bramemex.aniblast.domain.models.parsed.FilterDto;

public final class FetchFilterChipsContinuation extends ContinuationImpl {
    public FilterDto.Chips L$0;
    public FilterDto.Chips L$1;
    public ShikimoriAnimeSource L$2;
    public Object result;
    public int label;
    public final ShikimoriAnimeSource this$0;

    public FetchFilterChipsContinuation(ShikimoriAnimeSource shikimoriAnimeSource, Continuation continuation) {
        super(continuation);
        this.this$0 = shikimoriAnimeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this as a resume of loadHome rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadHome(null, this);
    }
}
