package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for BrabeDorParser.getSeriesInfo. L$0 keeps the parser and L$1 a string local
 * between suspensions.
 */
public final class FetchSeriesByIdContinuation extends ContinuationImpl {
    public BrabeDorParser L$0;
    public String L$1;
    public Object result;
    public int label;
    public final BrabeDorParser this$0;

    public FetchSeriesByIdContinuation(BrabeDorParser brabeDorParser, Continuation continuation) {
        super(continuation);
        this.this$0 = brabeDorParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSeriesInfo(null, null, this);
    }
}
