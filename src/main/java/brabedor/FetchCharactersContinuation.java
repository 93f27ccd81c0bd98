/*
 * Keeps a suspended ShikimoriAnimeSource.getCharacterRoles call, with a String local in L$0, and
 * hands itself back to that method on resume.
 */
package brabedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.bramemex.aniblast.domain.models.ParseException;

public final class FetchCharactersContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final ShikimoriAnimeSource this$0;

    public FetchCharactersContinuation(ShikimoriAnimeSource shikimoriAnimeSource, Continuation continuation) {
        super(continuation);
        this.this$0 = shikimoriAnimeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit separates a resume of this object from a new call to getCharacterRoles.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCharacterRoles(null, null, this);
    }
}
