/*
 * Suspension frame for MappedFlowCollector.emit holding only result and state. invokeSuspend
 * records the resumed result, sets state's sign bit and re-enters emit with a null value and this
 * frame.
 */
package app.player2;

public final class PlayerEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int state;
    public final MappedFlowCollector emitter;

    public PlayerEmitContinuation(MappedFlowCollector emitter, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
