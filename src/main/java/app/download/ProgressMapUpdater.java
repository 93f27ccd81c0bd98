package app.download;

import app.coroutines.context.ResumeHandle;
import app.ui.action.UpdateDownloadSpeeds;

import values.VoidResult;

import coroutines.SuspendBlock;
import functions.BinaryFunction;
import app.coroutines.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Map;

/**
 * Dispatches UpdateDownloadSpeeds for each map received, passing the map on as received. Each
 * emission gets its own instance.
 */
public final class ProgressMapUpdater extends SuspendBlock implements BinaryFunction {
    public Object value;
    public final DownloadViewModel this$0;

    public ProgressMapUpdater(DownloadViewModel m, ResumeHandle continuation) {
        super(2, continuation);

        this$0 = m;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        ProgressMapUpdater updater = new ProgressMapUpdater(this$0, continuation);
        updater.value = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressMapUpdater) create((Map) obj, (ResumeHandle) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.checkResult(obj);
        Map map = (Map) this.value;
        app.ui.action.UpdateDownloadSpeeds event = new UpdateDownloadSpeeds(map);
        DownloadViewModel viewModel = this$0;
        viewModel.dispatch(event);
        return VoidResult.INSTANCE;
    }
}
