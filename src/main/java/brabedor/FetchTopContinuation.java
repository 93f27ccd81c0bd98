/*
 * Resume state for BrabeDorParser.loadUpdates, with L$0 keeping a parser reference across a
 * suspension.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchTopContinuation extends ContinuationImpl {
    public BrabeDorParser L$0;
    public Object result;
    public int label;
    public final BrabeDorParser this$0;

    public FetchTopContinuation(BrabeDorParser brabeDorParser, Continuation continuation) {
        super(continuation);
        this.this$0 = brabeDorParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resume so that loadUpdates continues this call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadUpdates(this);
    }
}
