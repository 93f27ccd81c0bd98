package app.download;

import kotlin.coroutines.Continuation;
import app.ui.action.ChapterSelected;

import kotlin.Unit;

import coroutines.SuspendBlock;
import functions.BinaryFunction;
import app.coroutines.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Dispatches ChapterSelected for each emitted chapter url (ChapterSelected takes no null), and each
 * emission gets a fresh instance.
 */
public final class StringPayloadEmitterThree extends SuspendBlock implements BinaryFunction {
    /**
     * Holds the chapter url between create and invokeSuspend, and is written once per instance.
     */
    public Object value;
    /**
     * Holds the view model that every instance dispatches to; create hands the same one to each
     * new instance.
     */
    public final DownloadViewModel _this;

    public StringPayloadEmitterThree(DownloadViewModel m, Continuation continuation) {
        super(2, continuation);

        _this = m;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StringPayloadEmitterThree emitter = new StringPayloadEmitterThree(_this, continuation);
        emitter.value = obj;
        return emitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting obj to String before create means a non-string payload fails here with
        // ClassCastException, before any instance is built.
        return ((StringPayloadEmitterThree) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.checkResult(obj);
        String payload = (String) this.value;
        app.ui.action.ChapterSelected event = new ChapterSelected(payload);
        // Only Unit is returned, so the caller gets no sign of how the view model handled the
        // action.
        _this.dispatch(event);
        return Unit.INSTANCE;
    }
}
