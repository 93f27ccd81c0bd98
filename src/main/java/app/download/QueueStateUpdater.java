/*
 * Sends each emitted DownloadQueueState to the DownloadViewModel as UpdateDownloadQueueState, with
 * no time estimate.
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

public final class QueueStateUpdater extends SuspendBlock implements BinaryFunction {
    public Object value;

    public final DownloadViewModel viewModel;

    public QueueStateUpdater(DownloadViewModel m, Continuation continuation){
        super(2, continuation);

        viewModel = m;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per emission holds the state in value until invokeSuspend reads it.
        QueueStateUpdater updater = new QueueStateUpdater(viewModel, continuation);
        updater.value = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueueStateUpdater) create((DownloadQueueState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.checkResult(obj);
        // The second argument is always null here. Unlike DownloadEtaUpdater, this class reads and
        // writes neither downloadStartedAt nor downloadingId, so it never starts or resets the
        // view model's download timing. A null state is passed through as is.
        app.ui.action.UpdateDownloadQueueState event = new UpdateDownloadQueueState((DownloadQueueState) this.value, null);
        viewModel.dispatch(event);
        return Unit.INSTANCE;
    }
}
