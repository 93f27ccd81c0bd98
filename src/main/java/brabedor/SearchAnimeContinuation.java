/*
 * Resume state for BrabeDorParser.loadCatalog. L$0 and L$1 keep two parser references and I$0 an
 * int local between suspensions.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.bramemex.aniblast.domain.models.ParseException;

public final class SearchAnimeContinuation extends ContinuationImpl {
    public BrabeDorParser L$0;
    public BrabeDorParser L$1;
    public int I$0;
    public Object result;
    public int label;
    public final BrabeDorParser this$0;

    public SearchAnimeContinuation(BrabeDorParser brabeDorParser, Continuation continuation) {
        super(continuation);
        this.this$0 = brabeDorParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the re-entry as a resume of loadCatalog rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCatalog(null, null, 0, this);
    }
}
