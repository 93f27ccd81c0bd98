/*
 * Holds a suspended TitleTypeCollector.emit call's state: the resumed value, a label, a
 * FlowCollector slot and the collector. On resume it calls emit again with itself.
 */
package app.titles3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Unlike emitter this field is not final, so it can be set after construction.
     */
    public FlowCollector flowState;
    public final TitleTypeCollector emitter;

    public StateEmitContinuation(TitleTypeCollector titleTypeCollector, Continuation continuation) {
        super(continuation);
        this.emitter = titleTypeCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
