package app.evnelor.player;

import app.coroutines.context.e_2;

import d7.c_2;

public final class EmitContinuation extends c_2 {
    public int label;
    public final MonetizationFlowCollector owner;
    public Object result;

    public EmitContinuation(MonetizationFlowCollector bufferedFlow, e_2 coroutine) {
        super(coroutine);
        this.owner = bufferedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call, so emit continues from its
        // saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;

        return this.owner.emit((Object) null, this);
    }

}
