package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchBannersContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BrabeDorParser this$0;

    public FetchBannersContinuation(BrabeDorParser brabeDorParser, Continuation continuation) {
        super(continuation);
        this.this$0 = brabeDorParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells BrabeDorParser.getLatest to continue from this object rather than
        // start a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getLatest(null, this);
    }
}
