/*
 * Starts loading one title as a flow launched in the scope this lambda receives. When useRemote is
 * set, an anime title becomes an entity wrapped with its repository in a TransactionEmitter, run
 * as a cold flow with the IO dispatcher, and a manga title yields an empty flow. Otherwise the
 * factory's analyticsTracker.loadTitle supplies the flow. Whichever flow is chosen is wrapped in a
 * RetryFlow with an ErrorEmitter built on the producer scope, then launched without waiting.
 */
package app.titles3;

import pelvedex.NewEpisodesAnimeInfoEntity;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.Dispatchers;
import flows.ColdFlow;
import kotlinx.coroutines.flow.FlowKt;
import flows.RetryFlow;
import app.library.AnimeInfoRepositoryImpl;
import app.library.TransactionEmitter;
import app.mapper.DomainMappersKt;
import app.playlist2.AnimeSource;
import app.coroutines.CoroutineUtils;

import app.media.RequestConfig;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.TitleInfo;
import ru.bramemex.aniblast.domain.models.TitleType;


public final class LoadTitleFromSourceLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope, set by create before invokeSuspend casts it; it stays null on an
     * instance that was only constructed.
     */
    public Object scope;
    public final boolean useRemote;
    public final TitleStateFactory session;
    public final TitleType titleType;
    public final TitleInfo titleInfo;
    /**
     * Passed on to ErrorEmitter; invokeSuspend itself never sends to it.
     */
    public final ProducerScope collector;

    public LoadTitleFromSourceLambda(boolean z, TitleStateFactory titleStateFactory, TitleType titleType, TitleInfo titleInfo, ProducerScope flowSink, Continuation continuation) {
        super(2, continuation);
        this.useRemote = z;
        this.session = titleStateFactory;
        this.titleType = titleType;
        this.titleInfo = titleInfo;
        this.collector = flowSink;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadTitleFromSourceLambda loadTitleFromSourceLambda = new LoadTitleFromSourceLambda(this.useRemote, this.session, this.titleType, this.titleInfo, this.collector, continuation);
        loadTitleFromSourceLambda.scope = obj;
        return loadTitleFromSourceLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadTitleFromSourceLambda loadTitleFromSourceLambda = (LoadTitleFromSourceLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadTitleFromSourceLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        TitleInfo titleInfo = this.titleInfo;
        TitleType titleType = this.titleType;
        TitleStateFactory titleStateFactory = this.session;
        boolean useRemote = this.useRemote;
        Flow titleFlow;
        if (useRemote) {
            // (the factory's sourceRepository is its analyticsTracker, app.media.RequestConfig)
            RequestConfig sourceRepository = titleStateFactory.analyticsTracker;
            switch (titleType) {
                case ANIME: {
                    AnimeSource animeSource = (AnimeSource) sourceRepository.animeSource;
                    AnimeInfo info = DomainMappersKt.toAnimeInfo(titleInfo);
                    AnimeInfoRepositoryImpl repository = (AnimeInfoRepositoryImpl) animeSource;
                    // Copies sixteen AnimeInfo fields by position. The order must match the entity
                    // constructor, because swapping two fields of the same type would still
                    // compile.
                    NewEpisodesAnimeInfoEntity entity = new NewEpisodesAnimeInfoEntity(info.getSite(), info.getUrl(), info.getStatus(), info.getPoster(),
                            info.getAnimeId(), info.getNames(), info.getEpisodesCount(), info.getNextEpisodeDate(),
                            info.getGenres(), info.getAgeOfRestriction(), info.getType(), info.getDuration(),
                            info.getRating(), info.getDateOfReleased(), info.getDescription(),
                            info.getEpisodeParameters());
                    TransactionEmitter transactionEmitter = new TransactionEmitter(repository, entity);
                    // The cold flow is run with the IO dispatcher.
                    titleFlow = CoroutineUtils.flowOn(new ColdFlow(transactionEmitter), Dispatchers.getIO());
                    break;
                }
                case MANGA:
                    // A manga title produces an empty flow, so the launch below completes without
                    // emitting anything.
                    titleFlow = FlowKt.emptyFlow();
                    break;
                default:
                    // Reached only for a TitleType constant other than ANIME and MANGA.
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            titleFlow = titleStateFactory.analyticsTracker.loadTitle(titleInfo, titleType);
        }
        // The final 1 sets this apart from LoadTitleLambda, which passes 0. The producer and
        // useRemote are forwarded unchanged.
        ErrorEmitter flowError = new ErrorEmitter(this.collector, useRemote, 1);
        // launchIn starts collection in the received scope and returns without waiting for it.
        CoroutineUtils.launchIn(new RetryFlow(titleFlow, flowError), coroutineScope);
        return Unit.INSTANCE;
    }
}
