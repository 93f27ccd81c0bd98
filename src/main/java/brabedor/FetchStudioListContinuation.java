/*
 * Resume state for BrabeDorParser.getUpdates, which it re-enters with itself when resumed.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.bramemex.aniblast.domain.models.ParseException;

public final class FetchStudioListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BrabeDorParser this$0;

    public FetchStudioListContinuation(BrabeDorParser brabeDorParser, Continuation continuation) {
        super(continuation);
        this.this$0 = brabeDorParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells getUpdates this object is resuming, not starting.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getUpdates(this);
    }
}
