/*
 * Keeps the state of a suspended ValueCollector.emit call: the value it resumes with, a word of
 * label and flag bits, and fields for data carried across suspension. On resumption it stores the
 * result, sets the sign bit and calls emit again with itself, so emit can tell a resumed call from
 * a fresh one.
 */
package flow;

import java.util.Map;

import channels.FlowState;

import flows.ValueCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final ValueCollector owner;
    public Object result;
    public int stateBits;
    public Map cache;
    public Object key;
    public Object value;
    public FlowState flowState;

    public EmitContinuation(ValueCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed before re-entering emit
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
