/*
 * A suspend block that saves the captured manga info through the manga repository reached from the
 * processor's third field, then completes with Unit without suspending.
 */
package app.chapters;

import app.chronology2.TitleChronologyLoader;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.library.MangaRepositoryImpl;
import ru.bramemex.aniblast.domain.models.MangaInfo;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.CoroutineUtils;

public final class SaveMangaInfoAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MangaInfo $mangaInfo;
    public final ActionProcessor this$0;

    public SaveMangaInfoAction(ActionProcessor actionProcessor, MangaInfo mangaInfo, Continuation continuation) {
        super(2, continuation);
        this.this$0 = actionProcessor;
        this.$mangaInfo = mangaInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new copy with the same captured processor and manga info, bound to the given
        // continuation, so each run starts from fresh state.
        return new SaveMangaInfoAction(this.this$0, this.$mangaInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Expects a CoroutineScope and a Continuation; the body never uses the scope.
        return ((SaveMangaInfoAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failure result.
        CoroutineUtils.throwOnFailure(obj);
        // Requires a chapter-mode processor, whose third field is the TitleChronologyLoader; its
        // client must be a MangaRepositoryImpl or the cast throws.
        ActionProcessor actionProcessor = this.this$0;
        ((MangaRepositoryImpl) ((TitleChronologyLoader) actionProcessor.third).getClient()).saveManga(this.$mangaInfo);
        return Unit.INSTANCE;
    }
}
