/*
 * Resume state for BrabeDorParser.searchPage, with L$0 keeping a parser reference across a
 * suspension.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCoversContinuation extends ContinuationImpl {
    public BrabeDorParser L$0;
    public Object result;
    public int label;
    public final BrabeDorParser this$0;

    public FetchCoversContinuation(BrabeDorParser brabeDorParser, Continuation continuation) {
        super(continuation);
        this.this$0 = brabeDorParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks re-entry, so searchPage resumes this object rather than starting a
        // fresh search.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchPage(null, 0, this);
    }
}
