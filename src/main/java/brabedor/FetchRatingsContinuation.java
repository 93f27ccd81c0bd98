/*
 * Resume state for BrabeDorParser.getTitleDetails, with no saved locals beyond its result and
 * label.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchRatingsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BrabeDorParser this$0;

    public FetchRatingsContinuation(BrabeDorParser brabeDorParser, Continuation continuation) {
        super(continuation);
        this.this$0 = brabeDorParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores what the coroutine resumed with, which may be a value or a failure wrapped by
        // Kotlin's Result.
        this.result = obj;
        // The sign bit tells BrabeDorParser.getTitleDetails to resume from this object's label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getTitleDetails(null, null, this);
    }
}
