/*
 * Saves the progress of a suspended ShikimoriAnimeSource.getTitleDetails call and re-enters that
 * method with itself when the coroutine resumes.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.bramemex.aniblast.domain.models.ParseException;

public final class FetchAiringContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShikimoriAnimeSource this$0;

    public FetchAiringContinuation(ShikimoriAnimeSource shikimoriAnimeSource, Continuation continuation) {
        super(continuation);
        this.this$0 = shikimoriAnimeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume, so getTitleDetails continues from the saved label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getTitleDetails(null, null, this);
    }
}
