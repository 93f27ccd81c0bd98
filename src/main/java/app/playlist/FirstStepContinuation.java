/*
 * Holds the state of a suspended fetchVideoLink call on CvhRepository. Resuming stores the result,
 * sets the sign bit of state and calls fetchVideoLink again with a null argument and this object.
 */
package app.playlist;

public final class FirstStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CvhRepository owner;
    public int state;
    public Object result;
    public FirstStepContinuation(CvhRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.fetchVideoLink(null, this);
    }
}
