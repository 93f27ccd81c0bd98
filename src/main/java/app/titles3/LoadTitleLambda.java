/*
 * Starts saving or loading one title as a flow launched in the received scope. With useRemote set,
 * an anime title goes through the anime repository's saveAnimeInfo, and a manga title goes through
 * the manga repository's addToFavorites. Both repositories are held in the factory's
 * progressUseCase. Otherwise progressUseCase.createTitleFlow builds the flow. The chosen flow is
 * wrapped in a RetryFlow with an ErrorEmitter of kind 0 and launched without waiting.
 */
package app.titles3;

import kotlinx.coroutines.channels.ProducerScope;
import app.core.TaggedHolder2;
import flows.RetryFlow;
import app.library.AnimeInfoRepositoryImpl;
import app.library.MangaRepositoryImpl;
import app.mapper.DomainMappersKt;
import app.playlist2.AnimeSource;
import app.playlist2.MangaSource;
import app.coroutines.CoroutineUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.MangaInfo;
import ru.bramemex.aniblast.domain.models.TitleInfo;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class LoadTitleLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope, filled in by create and cast by invokeSuspend; it is null on an instance
     * that was only constructed.
     */
    public Object scope;
    public final boolean useRemote;
    public final TitleStateFactory session;
    public final TitleType titleType;
    public final TitleInfo titleInfo;
    /**
     * Handed to ErrorEmitter only; this lambda does not send to it directly.
     */
    public final ProducerScope collector;

    public LoadTitleLambda(boolean z, TitleStateFactory titleStateFactory, TitleType titleType, TitleInfo titleInfo, ProducerScope flowSink, Continuation continuation) {
        super(2, continuation);
        this.useRemote = z;
        this.session = titleStateFactory;
        this.titleType = titleType;
        this.titleInfo = titleInfo;
        this.collector = flowSink;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadTitleLambda loadTitleLambda = new LoadTitleLambda(this.useRemote, this.session, this.titleType, this.titleInfo, this.collector, continuation);
        loadTitleLambda.scope = obj;
        return loadTitleLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadTitleLambda loadTitleLambda = (LoadTitleLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadTitleLambda.invokeSuspend(unit);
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
            // (the factory's titleRepository is its progressUseCase, TaggedHolder2 kind 28: the manga
            // repository first, the anime one second)
            TaggedHolder2 titleRepository = titleStateFactory.progressUseCase;
            switch (titleType) {
                case ANIME: {
                    // If the holder's order were different, the casts here and below would fail
                    // with ClassCastException.
                    AnimeSource animeSource = (AnimeSource) titleRepository.second;
                    // The generic TitleInfo is converted to the repository's own model before the
                    // call; the manga branch does the same with MangaInfo.
                    AnimeInfo info = DomainMappersKt.toAnimeInfo(titleInfo);
                    titleFlow = ((AnimeInfoRepositoryImpl) animeSource).saveAnimeInfo(info);
                    break;
                }
                case MANGA: {
                    MangaSource mangaSource = (MangaSource) titleRepository.first;
                    MangaInfo info = DomainMappersKt.toMangaInfo(titleInfo);
                    titleFlow = ((MangaRepositoryImpl) mangaSource).addToFavorites(info);
                    break;
                }
                default:
                    // Reached only for a TitleType constant other than ANIME and MANGA.
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            titleFlow = titleStateFactory.progressUseCase.createTitleFlow(titleInfo, titleType);
        }
        // Kind 0 here versus 1 in LoadTitleFromSourceLambda; otherwise both wire their errors the
        // same way.
        ErrorEmitter flowError = new ErrorEmitter(this.collector, useRemote, 0);
        // launchIn starts collection in the scope and returns without waiting for it.
        CoroutineUtils.launchIn(new RetryFlow(titleFlow, flowError), coroutineScope);
        return Unit.INSTANCE;
    }
}
