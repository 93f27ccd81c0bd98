/*
 * Passes each emitted map straight to the DownloadViewModel as an UpdateDownloadSpeeds action,
 * without filtering it or reading its entries.
 */
package app.download;

import kotlin.coroutines.Continuation;
import app.ui.action.UpdateDownloadSpeeds;

import kotlin.Unit;

import coroutines.SuspendBlock;
import functions.BinaryFunction;
import app.coroutines.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Map;

public final class ProgressMapUpdater extends SuspendBlock implements BinaryFunction {
    public Object value;
    public final DownloadViewModel this$0;

    public ProgressMapUpdater(DownloadViewModel m, Continuation continuation) {
        super(2, continuation);

        this$0 = m;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps each emission's map in its own value field, while all
        // instances share the same view model reference.
        ProgressMapUpdater updater = new ProgressMapUpdater(this$0, continuation);
        updater.value = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressMapUpdater) create((Map) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.checkResult(obj);
        // The cast throws ClassCastException if value is not a Map; a null map is passed on as is.
        Map map = (Map) this.value;
        app.ui.action.UpdateDownloadSpeeds event = new UpdateDownloadSpeeds(map);
        DownloadViewModel viewModel = this$0;
        viewModel.dispatch(event);
        return Unit.INSTANCE;
    }
}
