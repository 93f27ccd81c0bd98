/*
 * Resume state for BrabeDorParser.loadDubbers, with L$0 keeping one local across a suspension.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

public final class ParseDetailsContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final BrabeDorParser this$0;

    public ParseDetailsContinuation(BrabeDorParser brabeDorParser, Continuation continuation) {
        super(continuation);
        this.this$0 = brabeDorParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume of loadDubbers, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadDubbers(null, this);
    }
}
