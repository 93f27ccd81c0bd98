/*
 * Resume state for ShikimoriAnimeSource.getCharacter. L$0 and L$1 keep two of its locals, one of
 * them a String, across a suspension.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.bramemex.aniblast.domain.models.ParseException;

public final class FetchAnimeDetailsContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public Object result;
    public int label;
    public final ShikimoriAnimeSource this$0;

    public FetchAnimeDetailsContinuation(ShikimoriAnimeSource shikimoriAnimeSource, Continuation continuation) {
        super(continuation);
        this.this$0 = shikimoriAnimeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells getCharacter this is a resume of this object, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCharacter(null, this);
    }
}
