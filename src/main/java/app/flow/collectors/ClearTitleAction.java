/*
 * A one-shot suspend block that resets the favorite filters stored for one title type; the store
 * comes from host.first and the type from host.third of the shared ActionProcessor.
 */
package app.flow.collectors;

import kotlin.Unit;

import app.chapters.ActionProcessor;
import kotlin.coroutines.Continuation;
import app.filters.FavoriteFiltersStore;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ru.bramemex.aniblast.domain.models.TitleType;
import kotlinx.coroutines.flow.FlowCollector;

public final class ClearTitleAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ActionProcessor host;

    public ClearTitleAction(ActionProcessor inputValidator, Continuation continuation) {
        super(2, continuation);
        host = inputValidator;
    }

    /**
     * The collector argument is dropped, and only the captured host carries over into the new
     * instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearTitleAction(this.host, continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        return ((ClearTitleAction) create((FlowCollector) flowCollector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // host.first must be a FavoriteFiltersStore and host.third a TitleType, or a
        // ClassCastException ends the block.
        ActionProcessor host = this.host;
        ((FavoriteFiltersStore) host.first).reset((TitleType) host.third);
        return Unit.INSTANCE;
    }
}
