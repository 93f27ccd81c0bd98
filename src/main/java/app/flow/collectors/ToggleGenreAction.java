/*
 * A one-shot suspend block that toggles the year carried by a YearToggled action in the selected
 * years of the favorite filters. The toggled set goes into a copy of the current filters. The
 * repository in host.second adjusts them against the source titles and watched anime, and the
 * store in host.first saves the result for the title type in host.third.
 */
package app.flow.collectors;

import kotlin.Unit;

import app.chapters.ActionProcessor;
import kotlin.coroutines.Continuation;
import app.favorites3.FavoriteFiltersAction;
import app.favorites3.FavoriteFiltersState;
import app.favorites3.YearToggled;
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

public final class ToggleGenreAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ActionProcessor host;
    public final FavoriteFiltersState request;
    public final FavoriteFiltersAction action;


    public ToggleGenreAction(ActionProcessor YearSelectionHandler, FavoriteFiltersState favoriteFiltersState, FavoriteFiltersAction favoriteFiltersAction, Continuation continuation) {
        super(2, continuation);
        host = YearSelectionHandler;
        request = favoriteFiltersState;
        action = favoriteFiltersAction;
    }

    /**
     * The collector argument is unused; host, state and action carry over to the new instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleGenreAction(this.host, this.request, this.action, continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        return ((ToggleGenreAction) create((FlowCollector) flowCollector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        FavoriteFiltersState request = this.request;
        FavoriteFilters filters = request.filters;
        Set selectedYears = filters.selectedYears;
        // The action must be a YearToggled, or this cast throws ClassCastException.
        int i = ((YearToggled) this.action).year;
        // The year is boxed so the Set can be searched and updated with it by equals.
        Integer valueOf = (new Integer(i));

        ActionProcessor controller = this.host;
        // getClass() only forces a NullPointerException if the host is null before its fields are
        // read.
        controller.getClass();
        // Toggle the year in the selected set
        FavoriteFilters newFilters = FavoriteFilters.copy(filters, null, selectedYears.contains(valueOf) ? CollectionUtils.minus(selectedYears, valueOf) : CollectionUtils.plus(selectedYears, valueOf), null, 5);
        // Example: with selected years {2019, 2021}, toggling 2021 leaves {2019} and toggling 2020
        // gives {2019, 2020, 2021}. applyFilters may still adjust the filters, and its result is
        // what gets saved.
        FavoriteFilters newState = ((TitleRepository) host.second).applyFilters(request.sourceTitles, request.watchedAnime, newFilters);
        ((FavoriteFiltersStore) host.first).setFilters((TitleType) host.third, newState);
        return Unit.INSTANCE;
    }
}
