/*
 * Wires up the favorites data for one title type inside the scope passed in as values. The
 * selected category is mapped through FlowLambda, the favorite anime source goes through
 * EmitSelectionLambda, and the stored filters are read as a third stream; the first two are kept
 * as eagerly started states in that scope. A collector is launched on each stream, and a combining
 * flow runs SaveSelectionAction over the latest three values. The block returns at once, and all
 * further work happens in the coroutines launched in the scope.
 */
package app.flow.collectors;

import kotlin.Unit;

import dispatch.DispatcherProvider;
import app.coroutines.CoroutineUtils;
import kotlin.coroutines.Continuation;
import app.favorites.ConcurrentRegistry;
import app.favorites.FavoritesTab;
import app.filters.FavoriteFiltersStore;
import kotlin.jvm.internal.Intrinsics;
import app.paging.FlowLambda;
import app.paging.InsertSeparatorsFlow;
import app.title.flow.TitleListDataSource;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import w7.FlowSink;
import flows.CollectingFlow;
import kotlinx.coroutines.flow.Flow; // (flows.DataFlow)
import flows.FlowFactory;
import kotlinx.coroutines.flow.MutableStateFlow; // (flows.MutableValueFlow)
import kotlinx.coroutines.flow.StateFlow; // (flows.StateFlow2: the state flows below)
import flows.ReadOnlyValueFlow;
import flows.SharingModes;
import app.core.TaggedHolder2; // (sources.FavoriteAnimeSource)
import ru.bramemex.aniblast.domain.models.TitleType;

import java.util.concurrent.ConcurrentHashMap;

public final class ObserveTitleAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TitleListDataSource host;
    public Object values;

    public ObserveTitleAction(TitleListDataSource titleListDataSource, Continuation continuation) {
        super(2, continuation);
        host = titleListDataSource;
    }

    /**
     * Keeps the first argument, the FlowSink scope, in values for invokeSuspend to read.
     */
    @Override
    public final Continuation create(Object values, Continuation completion) {
        ObserveTitleAction action = new ObserveTitleAction(this.host, completion);
        action.values = values;
        return action;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ObserveTitleAction) create((FlowSink) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        FlowSink scope = (FlowSink) this.values;
        TitleListDataSource host = this.host;
        ConcurrentRegistry categories = host.selectedCategoryHolder;
        // getClass() here only forces a NullPointerException if the registry is null.
        categories.getClass();
        TitleType titleType = host.titleType;
        Intrinsics.checkNotNullParameter(titleType, "titleType");
        // Get or create the category state for this title type
        ConcurrentHashMap cache = categories.cache;
        Object cached = cache.get(titleType);
        if (cached == null) {
            cached = FlowFactory.create(FavoritesTab.INSTANCE);
            Object existingCached = cache.putIfAbsent(titleType, cached);
            if (existingCached != null) {
                cached = existingCached;
            }
        }
        ReadOnlyValueFlow categoryState = new ReadOnlyValueFlow((MutableStateFlow) cached);

        // (combineFlows: transformLatest)
        Flow categoryFlow = CoroutineUtils.transformLatest(categoryState, new FlowLambda(null, host, 5));
        Flow databaseLoadingFlow = CoroutineUtils.flowOn(categoryFlow, DispatcherProvider.DEFAULT);
        // EAGERLY starts collecting right away in the scope and holds the latest value, so the
        // combine below always has a current result to read.
        StateFlow stateFlow = CoroutineUtils.stateIn(databaseLoadingFlow, scope, SharingModes.EAGERLY);

        Flow networkLoadingFlow = ((TaggedHolder2) host.dataSource).getFavoriteAnimeFlow(titleType);
        // (StatsCollector(2, null): the watched anime start as none until the database answers)
        EmitSelectionLambda statsCollector = new EmitSelectionLambda();
        StateFlow networkStatsFlow = CoroutineUtils.stateIn(
                CoroutineUtils.flowOn(new CollectingFlow(statsCollector, networkLoadingFlow), DispatcherProvider.DEFAULT),
                scope,
                SharingModes.EAGERLY
        );

        FavoriteFiltersStore filter = host.filtersHolder;
        filter.getClass();
        Intrinsics.checkNotNullParameter(titleType, "titleType");
        // The store's mutable filter state for this type, wrapped in ReadOnlyValueFlow before it
        // is collected or combined.
        MutableStateFlow tagFlow = filter.getState(titleType);

        ReadOnlyValueFlow yearFlow = new ReadOnlyValueFlow(tagFlow);
        CoroutineUtils.launchIn(CoroutineUtils.collectWith(new CollectListLambda(scope, null), stateFlow), scope);
        CoroutineUtils.launchIn(CoroutineUtils.collectWith(new CollectListItemLambda(scope, null), networkStatsFlow), scope);
        CoroutineUtils.launchIn(CoroutineUtils.collectWith(new CollectSearchLambda(scope, null), yearFlow), scope);
        // Re-apply the filters whenever any of the three sources changes
        SaveSelectionAction saveSelectionAction = new SaveSelectionAction(host, null);
        // SaveSelectionAction.apply takes titles, a second list and the filters in that order, the
        // same order as this array.
        Flow saveFlow = new InsertSeparatorsFlow(new Flow[]{stateFlow, networkStatsFlow, yearFlow}, 1, saveSelectionAction);
        CoroutineUtils.launchIn(saveFlow, scope);
        return Unit.INSTANCE;
    }
}
