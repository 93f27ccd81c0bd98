/*
 * Dispatches each emitted DownloadQueueState together with an estimate of the seconds left, or
 * with null when no estimate can be made. The start time and id of the active download live on the
 * DownloadViewModel, not on this object, because invoke makes a fresh instance per emission
 * through create. Those values persist between emissions and are cleared when the state is null.
 */
package app.download;

import kotlin.coroutines.Continuation;
import app.ui.action.UpdateDownloadQueueState;

import kotlin.Unit;

import coroutines.SuspendBlock;
import functions.BinaryFunction;
import app.coroutines.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.bramemex.aniblast.domain.models.DownloadQueueState;

public final class DownloadEtaUpdater extends SuspendBlock implements BinaryFunction {
    public Object value;
    public final DownloadViewModel viewModel;

    public DownloadEtaUpdater(DownloadViewModel m, Continuation continuation) {
        super(2, continuation);

        viewModel = m;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DownloadEtaUpdater updater = new DownloadEtaUpdater(viewModel, continuation);
        updater.value = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadEtaUpdater) create((DownloadQueueState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Long l;
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.checkResult(obj);
        DownloadQueueState state = (DownloadQueueState) this.value;
        DownloadViewModel viewModel = this.viewModel;
        if (state == null) {
            viewModel.downloadStartedAt = null;
            viewModel.downloadingId = null;
        } else {
            // Restart timing whenever a different download becomes active.
            Long l2 = viewModel.downloadingId;
            long id = state.getDownloadingId();
            // A null stored id or a changed one restarts the clock at the current time, while the
            // same id keeps the earlier start.
            if (l2 == null || l2.longValue() != id) {
                viewModel.downloadStartedAt = Long.valueOf(System.currentTimeMillis());
                viewModel.downloadingId = Long.valueOf(state.getDownloadingId());
            }

            // Remaining seconds: rest of the current download plus the queued ones at the same pace.
            Long startedAt = viewModel.downloadStartedAt;
            l = null;
            if (startedAt != null) {
                long startTime = startedAt.longValue();
                int progress = state.getDownloadingProgress();
                // A progress of zero would divide by zero, so zero and negative values leave the
                // estimate null.
                if (progress > 0) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    // This treats progress as thousandths of one download. At 30000 ms elapsed and
                    // progress 300, the pace is 100000 ms per download; with 2 queued, the rest is
                    // (100000 - 30000) + 2 * 100000 = 270000 ms, which is sent as 270 seconds.
                    long timePerContent = (elapsed * 1000L) / progress;
                    long estimatedTotalRemaining = (timePerContent - elapsed) + (state.getQueuedCount() * timePerContent);
                    l = Long.valueOf(estimatedTotalRemaining / 1000);
                }
            }

            app.ui.action.UpdateDownloadQueueState event = new UpdateDownloadQueueState(state, l);
            viewModel.dispatch(event);
            return Unit.INSTANCE;
        }
        // The null-state path also sends a null estimate.
        l = null;
        app.ui.action.UpdateDownloadQueueState event = new UpdateDownloadQueueState(state, l);
        viewModel.dispatch(event);
        return Unit.INSTANCE;
    }
}
