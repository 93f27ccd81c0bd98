/*
 * Suspend predicate over a ContentResult that returns true for success or empty results. create
 * stores the argument in state on a fresh instance, and invoke runs that instance's invokeSuspend
 * at once, so no suspension happens inside.
 */
package download;

import app.content.ContentEmpty;
import app.content.ContentResult;
import app.content.ContentSuccess;

import app.coroutines.context.e_2;
import kotlin.jvm.functions.Function2;

public final class PlaybackStateCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public PlaybackStateCheck(int arity, e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // A new instance per call keeps state separate between concurrent uses.
        PlaybackStateCheck playbackStateCheck = new PlaybackStateCheck(2, continuation);
        playbackStateCheck.state = obj;
        return playbackStateCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a ContentResult, or the cast throws ClassCastException.
        return ((PlaybackStateCheck) create((ContentResult) obj, (e_2) obj2)).invokeSuspend(X6.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c7.a_2 suspended = c7.a_2.COROUTINE_SUSPENDED;
        J1.b_2.D0(obj);
        ContentResult contentResult = (ContentResult) this.state;
        // Any other ContentResult, and a null state, gives false, since instanceof is false for
        // null.
        return Boolean.valueOf((contentResult instanceof ContentSuccess) || (contentResult instanceof ContentEmpty));
    }
}
