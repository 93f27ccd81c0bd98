package app.player2;

import app.player.events.PlayerAction;

/**
 * Holds the selection and action that MappedFlowCollector.emit keeps across suspension, plus its
 * result and state.
 */
public final class PlayerActionContinuation extends d7.c_2 {

    public Object result;
    public int state;
    public x7.l_2 selection;
    public PlayerAction action;
    public final MappedFlowCollector emitter;

    public PlayerActionContinuation(MappedFlowCollector emitter, b7.e_2 completion) {
        super(completion);
        this.emitter = emitter;
    }

    /**
     * Sets the top bit of state before re-entering emit with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
