/*
 * Coroutine step that drops the value it receives and sends the single EnsureNextChapterPrefetched
 * event to ReaderViewModel each time its flow emits. ReaderViewModel attaches it to the flow it
 * builds with MappedFlow from its steps and argument 5. create stores nothing, so the emission
 * alone drives the event.
 */
package manga.reader.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineUtils;
import app.monetization.PrefetchFingerprint;
import reader.EnsureNextChapterPrefetched;

public final class LoadStateEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReaderViewModel viewModel;

    public LoadStateEmitter(ReaderViewModel readerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = readerViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadStateEmitter(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object prefetchFingerprint, Object continuation) {
        // Each emitted value must be a PrefetchFingerprint to pass this cast, although
        // invokeSuspend never reads it.
        LoadStateEmitter emitter = (LoadStateEmitter) create((PrefetchFingerprint) prefetchFingerprint, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        emitter.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(value);
        EnsureNextChapterPrefetched item = EnsureNextChapterPrefetched.INSTANCE;
        this.viewModel.sendEvent(item);
        return Unit.INSTANCE;
    }
}
