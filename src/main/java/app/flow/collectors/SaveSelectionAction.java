/*
 * Re-applies the favorite filters each time new title lists or filters come in, and writes the
 * result back to the store for the host's title type. Each call to apply makes a fresh instance
 * carrying the three values and runs it at once.
 */
package app.flow.collectors;

import kotlin.Unit;

import app.filters.FavoriteFilters;
import app.title.flow.TitleListDataSource;
import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.QuadFunction;
import repositories.TitleRepository;

import java.util.List;

public final class SaveSelectionAction extends SuspendLambda implements QuadFunction {
    public List genres;

    public List titles;

    public FavoriteFilters selection;
    public final TitleListDataSource host;

    public SaveSelectionAction(TitleListDataSource originalClass, Continuation continuation) {
        super(4, continuation);
        host = originalClass;
    }

    /**
     * The casts assume a List, a List and a FavoriteFilters, in that order; any other type throws
     * ClassCastException.
     */
    @Override
    public final Object apply(Object animeList, Object genres, Object selection, Object continuation) {
        SaveSelectionAction saveSelectionAction = new SaveSelectionAction(this.host, (Continuation) continuation);
        saveSelectionAction.titles = (List) animeList;
        saveSelectionAction.genres = (List) genres;
        saveSelectionAction.selection = (FavoriteFilters) selection;
        return saveSelectionAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        List titlesToStore = this.titles;
        List genres = this.genres;
        FavoriteFilters selection = this.selection;
        TitleListDataSource host = this.host;
        // Uses the repository in host.settingsProvider, with the same argument order as the action
        // handlers: titles, the second list, then the filters.
        FavoriteFilters saved = ((TitleRepository) host.settingsProvider).applyFilters(titlesToStore, genres, selection);
        // Only store the filters when applying them changed something
        if (!Intrinsics.areEqual(saved, selection))
            host.filtersHolder.setFilters(host.titleType, saved);
        return Unit.INSTANCE;
    }
}
