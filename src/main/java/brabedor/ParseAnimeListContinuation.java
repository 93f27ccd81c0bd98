/*
 * Resume state for BrabeDorParser.parseEpisode. L$2 keeps an Iterator, L$3 a String and I$0 an
 * int, while L$0 and L$1 hold other locals across a suspension.
 */
package brabedor;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

import ru.bramemex.aniblast.domain.models.ParseException;

public final class ParseAnimeListContinuation extends ContinuationImpl {
    public Object L$0;
    public Serializable L$1;
    public Iterator L$2;
    public String L$3;
    public int I$0;
    public Object result;
    public int label;
    public final BrabeDorParser this$0;

    public ParseAnimeListContinuation(BrabeDorParser brabeDorParser, Continuation continuation) {
        super(continuation);
        this.this$0 = brabeDorParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resume, so parseEpisode takes its locals back from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.parseEpisode(null, 0, this);
    }
}
