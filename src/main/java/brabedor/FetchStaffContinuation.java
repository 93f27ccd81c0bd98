/*
 * Resume state for ShikimoriAnimeSource.getChronology. L$0 keeps a source reference and L$1 a
 * String local between suspensions.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.bramemex.aniblast.domain.models.ParseException;

public final class FetchStaffContinuation extends ContinuationImpl {
    public ShikimoriAnimeSource L$0;
    public String L$1;
    public Object result;
    public int label;
    public final ShikimoriAnimeSource this$0;

    public FetchStaffContinuation(ShikimoriAnimeSource shikimoriAnimeSource, Continuation continuation) {
        super(continuation);
        this.this$0 = shikimoriAnimeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume of getChronology rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getChronology(null, null, this);
    }
}
