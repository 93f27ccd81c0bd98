/*
 * Resume state for BrabeDorParser.parseEpisodes, which it re-enters with itself when resumed.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSchedulePageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BrabeDorParser this$0;

    public FetchSchedulePageContinuation(BrabeDorParser brabeDorParser, Continuation continuation) {
        super(continuation);
        this.this$0 = brabeDorParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit separates this resume from a new parseEpisodes call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.parseEpisodes(0, this);
    }
}
