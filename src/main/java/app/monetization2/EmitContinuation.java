package app.monetization2;

import app.evnelor.player.MonetizationFlowCollector;

/**
 * Continuation для вызова {@code emit} у коллектора.
 */
public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /* synthetic */ public Object result;
    /* synthetic */ public int flags;
    public final MonetizationFlowCollector emitter;

    public EmitContinuation(final MonetizationFlowCollector emitter, final b7.e_2 cont) {
        super(cont);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;

        // старший бит отмечает возобновление после приостановки
        this.flags |= 0x80000000;

        // emit is re-entered with a null value; the resume state travels in this continuation's
        // result and flags.
        return this.emitter.emit(null, this);
    }
}
