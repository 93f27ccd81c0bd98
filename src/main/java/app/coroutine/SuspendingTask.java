/*
 * Wraps block as a CoroutineBase task: the constructor creates its continuation, passing this as
 * two arguments, and invokeSuspend intercepts that continuation and starts it cancellably with
 * Unit as its input.
 */
package app.coroutine;

import app.coroutines.context.Resumable;
import app.coroutines.context.TaskContext;

import functions.TwoArgFunction;
import app.intrinsics.CoroutineSetup;
import app.lang.UnitValue;
import app.coroutines.CoroutineUtils;

import async.runtime.CoroutineStarter;

public final class SuspendingTask extends CoroutineBase {

    public final Resumable continuation;

    public SuspendingTask(TaskContext context, TwoArgFunction block) {
        super(context, false);
        this.continuation = CoroutineSetup.createCoroutine(block, this, this);
    }

    @Override
    public final void invokeSuspend() {
        Resumable created = this.continuation;

        try {
            Resumable intercepted = CoroutineSetup.intercepted(created);
            CoroutineStarter.startCancellable(UnitValue.INSTANCE, intercepted, null);
        } catch (Throwable error) {
            // Reports the start failure to this task through resumeWith, then lets the same error
            // propagate out of invokeSuspend.
            this.resumeWith(CoroutineUtils.Failure(error));
            throw error;
        }
    }
}
