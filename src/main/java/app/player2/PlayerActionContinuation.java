/*
 * Suspension frame for MappedFlowCollector.emit, where result, state, selection and action hold
 * what emit keeps across a suspension. On resume, invokeSuspend stores the outcome, sets the sign
 * bit of state and calls emit again with a null value and this frame.
 */
package app.player2;

import app.player.events.PlayerAction;

public final class PlayerActionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int state;
    public kotlinx.coroutines.flow.FlowCollector selection;
    public PlayerAction action;
    public final MappedFlowCollector emitter;

    public PlayerActionContinuation(MappedFlowCollector emitter, kotlin.coroutines.Continuation completion) {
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
