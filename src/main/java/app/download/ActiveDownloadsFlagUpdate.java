/*
 * Reduces each emitted map of download statuses to one flag and dispatches it to the
 * DownloadViewModel as UpdateHasDownloadedChapters. The flag counts finished downloads as well as
 * ones that are downloading, queued or searching links. Every call to invoke goes through create,
 * so each map lives in its own instance's value field and is read once by invokeSuspend.
 */
package app.download;

import kotlin.coroutines.Continuation;
import app.ui.action.UpdateHasDownloadedChapters;

import kotlin.Unit;

import coroutines.SuspendBlock;
import functions.BinaryFunction;
import app.coroutines.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Collection;
import java.util.Map;

import ru.bramemex.aniblast.domain.models.DownloadStatus;

public final class ActiveDownloadsFlagUpdate extends SuspendBlock implements BinaryFunction {
    public Object value;
    public final DownloadViewModel this$0;

    public ActiveDownloadsFlagUpdate(DownloadViewModel m, Continuation continuation) {
        super(2, continuation);

        this$0 = m;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActiveDownloadsFlagUpdate update = new ActiveDownloadsFlagUpdate(this$0, continuation);
        update.value = obj;
        return update;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActiveDownloadsFlagUpdate) create((Map) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.checkResult(obj);
        // Only the map's values are read, and the keys play no part. value must be a Map or the
        // cast throws ClassCastException.
        Iterable values = (Iterable) ((Map) this.value).values();
        boolean hasActive = false;

        // The first matching status ends the loop. With no values, or with none of DONE,
        // DOWNLOADING, QUEUED or SEARCH_LINKS, hasActive stays false and false is dispatched.
        if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
            for (DownloadStatus status : (Iterable<DownloadStatus>) values) {
                if (status == DownloadStatus.DONE ||
                        (status == DownloadStatus.DOWNLOADING ||
                                (status == DownloadStatus.QUEUED ||
                                        status == DownloadStatus.SEARCH_LINKS))) {
                    hasActive = true;
                    break;
                }
            }
        }

        app.ui.action.UpdateHasDownloadedChapters event = new UpdateHasDownloadedChapters(hasActive);
        DownloadViewModel viewModel = this$0;
        viewModel.dispatch(event);
        return Unit.INSTANCE;
    }
}
