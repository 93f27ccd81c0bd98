package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for BrabeDorParser.parseVideoLinks. The L$, J$ and I$ fields keep its locals alive
 * across suspension points.
 */
public final class LoadSeriesContinuation extends ContinuationImpl {
    public BrabeDorParser L$0;
    public Object L$1;
    public Object L$2;
    public Object[] L$3;
    public long J$0;
    public int I$0;
    public Object result;
    public int label;
    public final BrabeDorParser this$0;

    public LoadSeriesContinuation(BrabeDorParser brabeDorParser, Continuation continuation) {
        super(continuation);
        this.this$0 = brabeDorParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.parseVideoLinks(null, this);
    }
}
