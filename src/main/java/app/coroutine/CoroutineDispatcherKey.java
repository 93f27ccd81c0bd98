package app.coroutine;

import app.coroutines.context.ContextKey;
import app.coroutines.context.Interceptor;

public final class CoroutineDispatcherKey extends ContextKey {

    // variant 1 keys on the dispatcher key, any other value on the interceptor key
    public CoroutineDispatcherKey(int variant) {
        // The second argument follows the same split: AS_CHANNEL for variant 1, AS_SELECT
        // otherwise.
        super(variant != 1 ? Interceptor.KEY : TaskDispatcher.KEY, variant != 1 ? NodeCastFunction.AS_SELECT : NodeCastFunction.AS_CHANNEL);
    }
}
