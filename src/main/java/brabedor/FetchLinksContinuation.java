/*
 * Resume state for a suspended BrabeDorParser.fetchPopular call. It saves no locals, only the
 * result and the label.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.bramemex.aniblast.domain.models.ParseException;

public final class FetchLinksContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BrabeDorParser this$0;

    public FetchLinksContinuation(BrabeDorParser brabeDorParser, Continuation continuation) {
        super(continuation);
        this.this$0 = brabeDorParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Holds the value or failure the coroutine resumed with, for the resumed fetchPopular
        // call.
        this.result = obj;
        // Marks a resume of BrabeDorParser.fetchPopular. A ParseException it raises passes out
        // through invokeSuspend.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPopular(null, this);
    }
}
