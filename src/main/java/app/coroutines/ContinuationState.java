/*
 * Holds the saved state of a suspended collect call on a TypedResultFlow and re-enters that call
 * when resumed.
 */
package app.coroutines;

import app.suspendimpl.SuspendFrame;

import app.suspend.ResumeCallback;

import app.flows.TypedResultFlow;
import app.flows.ResultCollector;

public final class ContinuationState extends SuspendFrame {
    public ResultCollector context;
    public Object result;
    public int label;
    public final TypedResultFlow owner;

    public ContinuationState(TypedResultFlow typedResultFlow, ResumeCallback completion) {
        super(completion);
        this.owner = typedResultFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits, so a label of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
