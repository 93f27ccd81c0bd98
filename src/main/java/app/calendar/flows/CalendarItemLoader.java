/*
 * Starts a title search for one calendar entry as a job in the caller's scope and returns without
 * waiting for it. create copies the loader with its captured view model, names and calendar item,
 * and stores the scope in result. invokeSuspend then takes the search use case, site and title
 * type from the view model, wraps a TitleSearchFlowBody in a chain of flow stages and launches
 * that chain in the same scope.
 */
package app.calendar.flows;

import holder.TitleSearchUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import paging.PagingCatchLambda;

import ru.bramemex.aniblast.domain.models.Names;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleType;
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem;

import usecase.TitleSearchFlowBody;

import app.coroutines.CoroutineUtils;

import x7.B0_2;

public final class CalendarItemLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the CoroutineScope handed to create; only create sets it, and invokeSuspend casts it
     * back.
     */
    public Object result;

    public final TitleFeed viewModel;

    public final Names item;
    public final AnimeCalendarItem item2;
    /**
     * Creates a calendar item loader coroutine.
     */
    public CalendarItemLoader(TitleFeed viewModel, Names names, AnimeCalendarItem item2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.item = names;
        this.item2 = item2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CalendarItemLoader calendarItemLoader = new CalendarItemLoader(this.viewModel, this.item, this.item2, continuation);
        calendarItemLoader.result = value;
        return calendarItemLoader;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // invoke discards what invokeSuspend returns and always gives Unit.
        CalendarItemLoader calendarItemLoader = (CalendarItemLoader) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        calendarItemLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons stt = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(object);
        CoroutineScope result = (CoroutineScope) this.result;
        TitleFeed viewModel = this.viewModel;
        TitleSearchUseCase holder = viewModel.titleSearch;
        Site site = viewModel.getSite();
        TitleType titleType = viewModel.titleType;
        Names names = this.item;
        // Site and title type are read once into locals, so reassigning them on the view model
        // later does not change a search already built.
        TitleSearchFlowBody titleFetcher = new TitleSearchFlowBody(
                titleType,
                holder,
                site,
                names,
                null);
        Flow searchFlow = CoroutineUtils.flowOn(new B0_2(titleFetcher),
                app.coroutine.Q_2.b);
        // Each stage wraps the one before it: indexed mapping, CalendarSearchStart,
        // PagingCatchLambda, a second mapping, then the onEach with CalendarResultAction.
        IndexedFlowCollector mapped = new IndexedFlowCollector(searchFlow, 11);
        CalendarSearchStart onStart = new CalendarSearchStart(2, null);
        x7.K_2 started = new x7.K_2(onStart, mapped);
        PagingCatchLambda catchAction = new PagingCatchLambda(13, null);
        x7.M_2 caught = new x7.M_2(started, catchAction);
        IndexedFlowCollector results = new IndexedFlowCollector(caught, 12);
        // The result action receives the same scope the chain is launched in, together with the
        // calendar item and the view model.
        Flow invokeService = CoroutineUtils.onEach(new CalendarResultAction(
                        result,
                        this.item2, viewModel,
                        null),
                results);
        CalendarSearchCatch finalCatch = new CalendarSearchCatch(3, null);
        // The Job from launchIn is not added to viewModel.jobs here, so SiteFeedCollector's cancel
        // loop does not reach it.
        CoroutineUtils.launchIn(new x7.M_2(invokeService, finalCatch), result);

        return Unit.INSTANCE;
    }
}
