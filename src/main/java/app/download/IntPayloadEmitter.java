/*
 * Forwards each emitted number to the DownloadViewModel as a LastEpisodeViewedUpdated action,
 * using ResumeHandle and VoidResult where most of the other emitters use Continuation and Unit.
 */
package app.download;

import app.coroutines.context.ResumeHandle;
import app.ui.action.LastEpisodeViewedUpdated;

import values.VoidResult;

import coroutines.SuspendBlock;
import functions.BinaryFunction;
import app.coroutines.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IntPayloadEmitter extends SuspendBlock implements BinaryFunction {
    public int I$0;
    public final DownloadViewModel _this;

    public IntPayloadEmitter(DownloadViewModel m, ResumeHandle continuation) {
        super(2, continuation);

        _this = m;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        IntPayloadEmitter emitter = new IntPayloadEmitter(_this, continuation);
        // Anything that is not a Number fails the cast, and a null fails when unboxed. A Long or
        // Double is narrowed by intValue; for example, 3.9 becomes 3.
        emitter.I$0 = ((Number) obj).intValue();
        return emitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create, so the payload in I$0 belongs to this
        // emission only.
        return ((IntPayloadEmitter) create(Integer.valueOf(((Number) obj).intValue()), (ResumeHandle) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.checkResult(obj);
        int payload = this.I$0;
        app.ui.action.LastEpisodeViewedUpdated event = new LastEpisodeViewedUpdated(payload);
        _this.dispatch(event);
        return VoidResult.INSTANCE;
    }
}
