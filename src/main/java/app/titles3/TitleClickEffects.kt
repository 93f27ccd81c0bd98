package app.titles3

import app.library.AnimeInfoRepositoryImpl
import app.library.MangaRepositoryImpl
import app.mapper.DomainMappersKt
import app.ui.action.FavoriteUpdated
import app.ui.action.SubscribeUpdated
import app.ui.action.TitlePageState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import pelvedex.NewEpisodesAnimeInfoEntity
import ru.bramemex.aniblast.domain.models.TitleInfo
import ru.bramemex.aniblast.domain.models.TitleType
import kotlin.coroutines.Continuation

/*
 * The title page's click effects that TitleActionReducer builds (they stood nowhere; written from
 * its calls): each runs when its flow is collected. The repositories are the factory's
 * ParserBundle (anime and manga).
 */

/** The retry: loads the page's title again, as the page's source does at the start. */
class ContextElement2(private val state: TitlePageState, private val reducer: TitleActionReducer, continuation: Continuation<*>?) :
    suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        val url = state.url ?: return
        val type = state.titleType ?: return
        val site = state.site ?: return
        collector.emitAll(reducer.stateFactory.buildTitleState(url, type, site, state.isAndroidTv))
    }
}

/** Marks the title as a favourite (or not) in its repository, then gives FavoriteUpdated. */
class FavoriteEmitter(
    private val favorite: Boolean, private val factory: TitleStateFactory, private val titleType: TitleType,
    private val info: TitleInfo, continuation: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        when (titleType) {
            TitleType.ANIME -> {
                val repository = factory.monetizationUseCase.listing as AnimeInfoRepositoryImpl
                if (favorite) repository.saveAnimeInfo(DomainMappersKt.toAnimeInfo(info)).collect()
                else repository.database.animeInfoDao().let { dao -> dao.findByUrl(info.url)?.let { it.isFavorite = false; dao.upsert(it) } }
            }
            TitleType.MANGA -> {
                val repository = factory.monetizationUseCase.parser as MangaRepositoryImpl
                if (favorite) repository.addToFavorites(DomainMappersKt.toMangaInfo(info)).collect()
                else repository.database.getMangaDao().let { dao -> dao.getByUrl(info.url)?.let { it.isFavorite = false; dao.insert(it) } }
            }
        }
        collector.emit(FavoriteUpdated(favorite))
    }
}

/** Subscribes the anime to its new-episode notices (or drops them), then gives SubscribeUpdated. */
class SubscribeEmitter(
    private val subscribed: Boolean, private val factory: TitleStateFactory, private val titleType: TitleType,
    private val info: TitleInfo, continuation: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        if (titleType != TitleType.ANIME) return
        val database = (factory.monetizationUseCase.listing as AnimeInfoRepositoryImpl).database
        database.animeInfoDao().setSubscribed(info.url, subscribed)
        val subscriptions = database.newEpisodesSubscriptionDao()
        if (subscribed) {
            val anime = DomainMappersKt.toAnimeInfo(info)
            subscriptions.insertionAdapter.insert(NewEpisodesAnimeInfoEntity(anime.site, anime.url, anime.status, anime.poster, anime.animeId,
                anime.names, anime.episodesCount, anime.nextEpisodeDate, anime.genres, anime.ageOfRestriction, anime.type, anime.duration,
                anime.rating, anime.dateOfReleased, anime.description, anime.episodeParameters))
        } else {
            subscriptions.delete(info.url)
        }
        collector.emit(SubscribeUpdated(subscribed))
    }
}
