/*
 * Runnable that runs one of two static operations on a DeferredBatchExecutor: kind 0 calls c and
 * any other kind calls d.
 */
package batch;

import io.appmetrica.analytics.coreutils.internal.buffering.DeferredBatchExecutor;

public final class BatchFlushTask implements Runnable {
    public final int kind;
    public final DeferredBatchExecutor executor;

    public BatchFlushTask(DeferredBatchExecutor deferredBatchExecutor, int kind) {
        this.kind = kind;
        this.executor = deferredBatchExecutor;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        DeferredBatchExecutor deferredBatchExecutor = this.executor;
        // The executor is passed in as the argument, so one task class serves both operations.
        switch (kind) {
            case 0:
                DeferredBatchExecutor.c(deferredBatchExecutor);
                return;
            default:
                DeferredBatchExecutor.d(deferredBatchExecutor);
                return;
        }
    }
}
