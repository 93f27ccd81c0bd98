/*
 * A one-shot suspend block that applies the status carried by a StatusSelected action to the
 * favorite filters. It builds new filters from the current state with that status. The repository
 * in host.second then adjusts them against the state's source titles and watched anime, and the
 * result is saved in the store in host.first under the title type in host.third.
 */
package app.flow.collectors;

import kotlin.Unit;

import app.chapters.ActionProcessor;
import kotlin.coroutines.Continuation;
import app.favorites3.FavoriteFiltersAction;
import app.favorites3.FavoriteFiltersState;
import app.favorites3.StatusSelected;
import app.filters.FavoriteFilters;
import app.filters.FavoriteFiltersStore;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import repositories.TitleRepository;
import ru.bramemex.aniblast.domain.models.TitleType;
import app.coroutines.CoroutineUtils;
import kotlinx.coroutines.flow.FlowCollector;

public final class AddTitleAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionProcessor host;
    public final FavoriteFiltersState request;
    public final FavoriteFiltersAction action;


    public AddTitleAction(ActionProcessor actionProcessor, FavoriteFiltersState state, FavoriteFiltersAction action,
                   Continuation continuation) {
        super(2, continuation);
        host = actionProcessor;
        request = state;
        this.action = action;
    }

    /**
     * Ignores the incoming collector; each run gets a fresh copy bound to the new continuation.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new AddTitleAction(this.host, this.request, this.action, continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        return ((AddTitleAction) create((FlowCollector) flowCollector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        FavoriteFiltersState request = this.request;
        // The action must be a StatusSelected, otherwise this cast throws ClassCastException.
        FavoriteFilters newFilters = (FavoriteFilters.copy(request.filters, ((StatusSelected) action).status, null, null, 6));
        ActionProcessor host = this.host;
        // What gets stored is the value applyFilters returns, not newFilters itself.
        FavoriteFilters newState = ((TitleRepository) host.second).applyFilters(request.sourceTitles, request.watchedAnime, newFilters);
        ((FavoriteFiltersStore) host.first).setFilters((TitleType) host.third, newState);
        return Unit.INSTANCE;
    }
}
