package app.library;

import app.evnelor.player.MonetizationFlowCollector;

public final class EmitContinuationT0 extends d7.c_2 {
    public int label;
    public Object result;
    public final MonetizationFlowCollector collector;

    public EmitContinuationT0(MonetizationFlowCollector monetizationflowcollector, b7.e_2 continuation) {
        super(continuation);
        collector = monetizationflowcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        int flags = label;
        // Sets bit 31 of label and keeps the rest, so 1 becomes 0x80000001. Then emit is
        // re-entered with this object.
        label = flags | Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
