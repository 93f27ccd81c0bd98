/*
 * Continuation used by AnimeListFlowEmitter.emit: on resume it keeps the outcome in result, sets
 * the sign bit of label to mark a resumption and re-enters emit with itself, so the saved step
 * continues.
 */
package app.flows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AnimeListFlowEmitter emitter;

    public FirstEmitContinuation(AnimeListFlowEmitter emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
