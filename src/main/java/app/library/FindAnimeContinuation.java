/*
 * Keeps the suspended state of ShikimoriRepository.findAnime between resumptions: invokeSuspend
 * saves the resumed value in result, sets the sign bit of label while keeping its low bits, then
 * re-enters findAnime with itself as continuation.
 */
package app.library;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindAnimeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShikimoriRepository owner;

    public FindAnimeContinuation(ShikimoriRepository shikimoriRepository, Continuation continuation) {
        super(continuation);
        this.owner = shikimoriRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findAnime(null, this);
    }
}
