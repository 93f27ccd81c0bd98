/*
 * Dispatches every emitted string to the DownloadViewModel as ActiveTitleUrlChanged.
 */
package app.download;

import kotlin.coroutines.Continuation;
import app.ui.action.ActiveTitleUrlChanged;

import kotlin.Unit;

import coroutines.SuspendBlock;
import functions.BinaryFunction;
import app.coroutines.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StringPayloadEmitter extends SuspendBlock implements BinaryFunction {
    public Object value;
    public final DownloadViewModel _this;

    public StringPayloadEmitter(DownloadViewModel m, Continuation continuation) {
        super(2, continuation);

        _this = m;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each emission runs on a new instance built here, so value is written once and read once
        // by invokeSuspend.
        StringPayloadEmitter emitter = new StringPayloadEmitter(_this, continuation);
        emitter.value = obj;
        return emitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to String happens before create, so a value of another type throws
        // ClassCastException and nothing is dispatched.
        return ((StringPayloadEmitter) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.checkResult(obj);
        // Whatever string arrives, including an empty one, is forwarded unchanged.
        String payload = (String) this.value;
        app.ui.action.ActiveTitleUrlChanged event = new ActiveTitleUrlChanged(payload);
        _this.dispatch(event);
        return Unit.INSTANCE;
    }
}
