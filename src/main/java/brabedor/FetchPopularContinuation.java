/*
 * Saves the state of a suspended BrabeDorParser.loadHome call and re-enters loadHome with itself
 * when resumed.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPopularContinuation extends ContinuationImpl {
    public BrabeDorParser L$0;
    public Object result;
    public int label;
    public final BrabeDorParser this$0;

    public FetchPopularContinuation(BrabeDorParser brabeDorParser, Continuation continuation) {
        super(continuation);
        this.this$0 = brabeDorParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value or failure the coroutine resumed with, stored before loadHome is re-entered.
        this.result = obj;
        // Marks a resume so BrabeDorParser.loadHome reuses this object and its L$0 parser.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadHome(null, this);
    }
}
