/*
 * Resumes ShikimoriRepository.getCalendar after a suspension. invokeSuspend saves the resumed
 * result and ORs Integer.MIN_VALUE into label. It then calls getCalendar on owner again, with this
 * object as its only argument.
 */
package app.library;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.bramemex.aniblast.domain.models.ParseException;

public final class GetCalendarContinuation extends ContinuationImpl {
    public GetCalendarContinuation(ShikimoriRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.getCalendar(this);
    }

    public final ShikimoriRepository owner;
    public Object result;
    public int label;

}
