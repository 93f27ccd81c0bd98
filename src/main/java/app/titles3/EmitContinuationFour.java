/*
 * Stores what a suspended FlowMapper.emit call needs, namely the resumed value, a label and the
 * mapper, and re-enters emit with itself on resume.
 */
package app.titles3;

import app.calendar.flows.FlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationFour extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper emitter;

    public EmitContinuationFour(FlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.emitter = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks a resume.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
