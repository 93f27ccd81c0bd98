/*
 * Coroutine step that forwards each UiEvent of a flow to ReaderViewModel.sendEvent;
 * ReaderViewModel attaches it with onEach to the dispatcher's actions. create makes a fresh
 * instance per value and stores the value in item, and invoke runs that instance's invokeSuspend
 * once.
 */
package manga.reader.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineUtils;
import reader.UiEvent;

public final class ActionEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final ReaderViewModel viewModel;

    public ActionEmitter(ReaderViewModel readerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = readerViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ActionEmitter emitter = new ActionEmitter(this.viewModel, completion);
        emitter.item = value;
        return emitter;
    }

    @Override
    public final Object invoke(Object uiEvent, Object continuation) {
        // invokeSuspend here never suspends and always returns Unit, so invoke finishes
        // synchronously and can return Unit itself. The incoming value must be a UiEvent, or this
        // cast throws ClassCastException.
        ActionEmitter emitter = (ActionEmitter) create((UiEvent) uiEvent, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        emitter.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(value);
        UiEvent item = (UiEvent) this.item;
        this.viewModel.sendEvent(item);
        return Unit.INSTANCE;
    }
}
