/*
 * Coroutine step that drops the value it receives and sends the single EnsureChapterAdsLoaded
 * event to ReaderViewModel each time its flow emits. ReaderViewModel attaches it to the flow it
 * builds with MappedFlow from its steps and argument 6. create keeps no value, so only the
 * emission itself matters.
 */
package manga.reader.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineUtils;
import app.monetization.AdsFingerprint;
import reader.EnsureChapterAdsLoaded;

public final class ErrorStateEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReaderViewModel viewModel;

    public ErrorStateEmitter(ReaderViewModel readerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = readerViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ErrorStateEmitter(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object adsFingerprint, Object continuation) {
        // Each emitted value must still be an AdsFingerprint to pass this cast, even though it is
        // then ignored.
        ErrorStateEmitter emitter = (ErrorStateEmitter) create((AdsFingerprint) adsFingerprint, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        emitter.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(value);
        EnsureChapterAdsLoaded item = EnsureChapterAdsLoaded.INSTANCE;
        this.viewModel.sendEvent(item);
        return Unit.INSTANCE;
    }
}
