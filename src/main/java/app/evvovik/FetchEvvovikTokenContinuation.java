/*
 * Keeps the resume state of a suspended EvvovikRepository.ensureEvvovikToken call, the repository
 * and a step label, and on resume re-enters that method with itself as the continuation.
 */
package app.evvovik;

import java.io.IOException;

/**
 * Holds the state of a suspended fetchEvvovikToken call.
 */
public final class FetchEvvovikTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public EvvovikRepository repository;
    public int label;
    public Object result;
    public final EvvovikRepository owner;

    public FetchEvvovikTokenContinuation(EvvovikRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes: a label of 1 becomes Integer.MIN_VALUE + 1, so the low bits
        // still give the step.
        this.label |= Integer.MIN_VALUE;
        return owner.ensureEvvovikToken(this);
    }
}
