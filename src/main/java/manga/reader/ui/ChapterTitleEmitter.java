/*
 * Coroutine step that turns each chapter title from a flow into a ChapterChanged event for
 * ReaderViewModel. ReaderViewModel attaches it with onEach to the non-null values of its use
 * case's flow. create stores the incoming value in title on a new instance, invoke runs that
 * instance once, and invokeSuspend sends the event.
 */
package manga.reader.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineUtils;
import reader.ChapterChanged;

public final class ChapterTitleEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object title;
    public final ReaderViewModel viewModel;

    public ChapterTitleEmitter(ReaderViewModel readerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = readerViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ChapterTitleEmitter emitter = new ChapterTitleEmitter(this.viewModel, completion);
        emitter.title = value;
        return emitter;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a String; anything else fails this cast with ClassCastException before
        // an event is sent.
        ChapterTitleEmitter emitter = (ChapterTitleEmitter) create((String) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        emitter.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(value);
        String title = (String) this.title;
        this.viewModel.sendEvent(new ChapterChanged(title));
        return Unit.INSTANCE;
    }
}
