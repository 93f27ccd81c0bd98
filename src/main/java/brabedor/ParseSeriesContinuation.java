/*
 * Resume state for BrabeDorParser.getCatalogPage. L$0 keeps a parser reference and I$0 an int
 * local while the call is suspended.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

import ru.bramemex.aniblast.domain.models.ParseException;

public final class ParseSeriesContinuation extends ContinuationImpl {
    public BrabeDorParser L$0;
    public int I$0;
    public Object result;
    public int label;
    public final BrabeDorParser this$0;

    public ParseSeriesContinuation(BrabeDorParser brabeDorParser, Continuation continuation) {
        super(continuation);
        this.this$0 = brabeDorParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells getCatalogPage to continue from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCatalogPage(null, 0, 0, this);
    }
}
