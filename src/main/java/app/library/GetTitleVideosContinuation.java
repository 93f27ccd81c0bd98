/*
 * Resumes ShikimoriRepository.getTitleVideos after a suspension. invokeSuspend keeps the result
 * and sets the sign bit of label. It then calls getTitleVideos on owner again with 0L as the id
 * and this object as continuation.
 */
package app.library;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetTitleVideosContinuation extends ContinuationImpl {
    public GetTitleVideosContinuation(ShikimoriRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.getTitleVideos(0L, this);
    }

    public final ShikimoriRepository owner;
    public Object result;
    public int label;

}
