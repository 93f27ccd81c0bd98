/*
 * Starts the new-episodes title list pipeline inside a FlowSink. invoke builds a fresh copy bound
 * to the given sink through create and runs invokeSuspend once. That method reads the subscription
 * table as a flow on the IO dispatcher, passes each emission through AnimeInfoCache and
 * ParserFlowMapper, and wraps the result with an ErrorHandler. It then launches the collection in
 * the sink and returns Unit straight away.
 */
package app.titles;

import androidx.room.RoomSQLiteQuery;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import app.library.AnimeInfoRepositoryImpl;
import app.library.ParserFlowMapper;
import app.library.SplitFlow;

import app.db.queries.AnimeListCallable;
import app.db.queries.NewEpisodesSubscriptionDao;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;

import app.media.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import usecases.AnimeInfoSource;

import app.coroutines.CoroutineUtils;

import kotlin.jvm.functions.Function2;

import w7.FlowSink;


import kotlinx.coroutines.flow.Flow;
import flows.TransformFlow;

import kotlin.NoWhenBranchMatchedException;

import ru.bramemex.aniblast.domain.models.TitleType;

public final class TitleListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The FlowSink given to create; invokeSuspend reads it back as the sink that the pipeline is
     * launched in and that AnimeInfoCache and ParserFlowMapper receive.
     */
    public Object scope;
    public final TitleScreenDeps deps;

    public TitleListLoader(TitleScreenDeps titleScreenDeps, Continuation continuation) {
        super(2, continuation);
        this.deps = titleScreenDeps;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TitleListLoader flowEmitLoopWrapper = new TitleListLoader(this.deps, continuation);
        flowEmitLoopWrapper.scope = obj;
        return flowEmitLoopWrapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TitleListLoader flowEmitLoopWrapper = (TitleListLoader) create((FlowSink) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        flowEmitLoopWrapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Flow subscriptions;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, before any query is built.
        CoroutineUtils.throwIfFailed(obj);
        FlowSink flowSink = (FlowSink) this.scope;
        TitleScreenDeps titleScreenDeps = this.deps;
        AnimeInfoSource animeInfoSource = (AnimeInfoSource) titleScreenDeps.primary;
        // The type is fixed to ANIME, so only the first branch runs here; the MANGA case would
        // yield a flow of EmptyList instead.
        TitleType titleType = TitleType.ANIME;
        Intrinsics.checkParameter(titleType, "titleType");
        switch (titleType) {
            case ANIME:
                AnimeInfoRepositoryImpl animeInfoRepositoryImpl = (AnimeInfoRepositoryImpl) animeInfoSource.source;
                NewEpisodesSubscriptionDao subscriptionDao = animeInfoRepositoryImpl.database.newEpisodesSubscriptionDao();
                // The query has zero bind arguments and reads the whole subscription table.
                // createTableFlow observes that same table name, and the resulting flow is moved
                // onto the IO dispatcher before SplitFlow wraps it with the repository.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM newEpisodesSubscription", 0);
                subscriptions = CoroutineUtils.flowOn(CoroutineUtils.createTableFlow(subscriptionDao.database, new String[]{"newEpisodesSubscription"}, new AnimeListCallable(subscriptionDao, query, 1)), Dispatchers.getIO());
                subscriptions = new SplitFlow(subscriptions, animeInfoRepositoryImpl, 2);
                break;
            case MANGA:
                subscriptions = CoroutineUtils.flowOf(EmptyList.INSTANCE);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Each subscription emission goes through transformLatest with an AnimeInfoCache bound to
        // the same sink and deps; ParserFlowMapper and the ErrorHandler stage then wrap it.
        Flow titleInfoList = CoroutineUtils.transformLatest(subscriptions, new AnimeInfoCache(flowSink, titleScreenDeps, null));
        ParserFlowMapper parserFlowMapper = new ParserFlowMapper(titleInfoList, flowSink, titleScreenDeps, 1);
        TransformFlow transformFlow = new TransformFlow(new ErrorHandler(2, null), parserFlowMapper);
        // The whole chain runs on IO and is collected in flowSink; invokeSuspend does not wait for
        // it, so the loader returns as soon as collection is launched.
        CoroutineUtils.launchCollect(CoroutineUtils.flowOn(transformFlow, Dispatchers.getIO()), flowSink);
        return Unit.INSTANCE;
    }
}
