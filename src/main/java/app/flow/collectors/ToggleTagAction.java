/*
 * A one-shot suspend block that toggles the genre carried by a GenreToggled action in the selected
 * genres of the favorite filters. The toggled set goes into a copy of the current filters. The
 * repository in host.second adjusts them against the source titles and watched anime, and the
 * store in host.first saves the result for the title type in host.third.
 */
package app.flow.collectors;

import kotlin.Unit;

import app.chapters.ActionProcessor;
import kotlin.coroutines.Continuation;
import app.favorites3.FavoriteFiltersAction;
import app.favorites3.FavoriteFiltersState;
import app.favorites3.GenreToggled;
import app.filters.FavoriteFilters;
import app.filters.FavoriteFiltersStore;
import app.coroutines.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import repositories.TitleRepository;
import ru.bramemex.aniblast.domain.models.TitleType;
import kotlinx.coroutines.flow.FlowCollector;
import collections.CollectionUtils;

import java.util.Set;

public final class ToggleTagAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ActionProcessor host;
    public final FavoriteFiltersState request;
    public final FavoriteFiltersAction action;


    public ToggleTagAction(ActionProcessor ratingsController, FavoriteFiltersState favoriteFiltersState, FavoriteFiltersAction favoriteFiltersAction, Continuation continuation) {
        super(2, continuation);
        host = ratingsController;
        request = favoriteFiltersState;
        action = favoriteFiltersAction;
    }

    /**
     * The collector argument is unused; host, state and action carry over to the new instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleTagAction(this.host, this.request, this.action, continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        return ((ToggleTagAction) create((FlowCollector) flowCollector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        FavoriteFiltersState request = this.request;
        FavoriteFilters filters = request.filters;
        Set selectedGenres = filters.selectedGenres;
        // The action must be a GenreToggled; its genre string is matched against the Set by
        // equals.
        String str = ((GenreToggled) this.action).genre;

        ActionProcessor controller = this.host;
        // getClass() only forces a NullPointerException if the host is null before its fields are
        // read.
        controller.getClass();
        // Toggle the genre in the selected set
        FavoriteFilters newFilters = FavoriteFilters.copy(filters, null, null, selectedGenres.contains(str) ? CollectionUtils.minus(selectedGenres, str) : CollectionUtils.plus(selectedGenres, str), 3);
        // applyFilters may adjust the toggled filters further, and its result, not newFilters, is
        // what gets saved.
        FavoriteFilters newState = ((TitleRepository) host.second).applyFilters(request.sourceTitles, request.watchedAnime, newFilters);
        ((FavoriteFiltersStore) host.first).setFilters((TitleType) host.third, newState);
        return Unit.INSTANCE;
    }
}
