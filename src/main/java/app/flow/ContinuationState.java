/*
 * Holds the suspended state of a requestStream call on SibnetVideoSource, and resuming it calls
 * requestStream again with this object so the saved fields carry the call forward.
 */
package app.flow;

public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SibnetVideoSource owner;
    public SibnetVideoSource handler;
    public String key;
    public int label;
    public Object result;
    public Object state;

    public ContinuationState(SibnetVideoSource handler, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks the label, so requestStream receives this frame with null
        // arguments rather than fresh ones.
        this.label |= 0x80000000;
        return this.owner.requestStream(null, null, this);
    }
}
