/*
 * Holds the state of a suspended fetchPlaylist call on CvhRepository. Resuming stores the result,
 * sets the sign bit of state and re-enters fetchPlaylist with a null argument and this object.
 */
package app.playlist;

public final class SecondStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CvhRepository owner;
    public int state;
    public Object result;
    public SecondStepContinuation(CvhRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.fetchPlaylist(null, this);
    }
}
