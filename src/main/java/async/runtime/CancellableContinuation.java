/*
 * Wraps a caller's continuation as a coroutine whose final state is forwarded back to that
 * continuation. A finished state is turned into a result by CoroutineUtils.toResult and handed to
 * the delegate, either directly in afterResume or, in resumeCancellably, through the intercepted
 * delegate and LoadState. The delegate also serves as the caller frame when it is itself a
 * StackFrame.
 */
package async.runtime;

import app.coroutine.BaseCoroutine;
import kotlin.coroutines.Continuation;
import app.coroutines.context.CoroutineContext;
import app.coroutines.jvm.StackFrame;
import factories.DisposableFactory;
import app.coroutines.CoroutineUtils;

public class CancellableContinuation extends BaseCoroutine implements StackFrame {
    public final Continuation delegate;

    public CancellableContinuation(Continuation delegate, CoroutineContext coroutineContext) {
        super(coroutineContext, true);
        this.delegate = delegate;
    }

    @Override
    public void afterResume(Object state) {
        this.delegate.resumeWith(CoroutineUtils.toResult(state));
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        // Any other delegate yields null, so a walk up the frames stops at this coroutine.
        if (continuation instanceof StackFrame) {
            return (StackFrame) continuation;
        }
        return null;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public void resumeCancellably(Object state) {
        Continuation intercepted = DisposableFactory.intercepted(this.delegate);
        LoadState.resumeCancellableWith(CoroutineUtils.toResult(state), intercepted, null);
    }
}
