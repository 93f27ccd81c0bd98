/*
 * Runs for every event of a title load. It forwards the event to the producer and, for
 * ContentLoaded, starts the follow-up work. The first ContentLoaded starts the local subscriptions
 * (stored title, database row, favorite, new-episode subscription). The first ContentLoaded whose
 * Shikimori link has a non-blank url starts the Shikimori requests. Every ContentLoaded also
 * starts TitleLoadedTask. The flags live in TitleLoadFlow and are shared across calls. Each
 * started flow reports through a StepCollector with its own index, 0 to 8, and is launched in
 * sink, so it is cancelled together with the producer.
 */
package app.titles3

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.flows.TransformedFlow
import app.library.AnimeInfoRepositoryImpl
import app.library.CharacterListFlow
import app.library.CoubPoller
import app.library.FranchiseChronologyLoader
import app.library.MangaRepositoryImpl
import app.library.ShikiLinkFlow
import app.library.ShikiLinkLoader
import app.library.TitleReviewsLoader
import app.library.ShikiLinkResolver
import app.library.ShikimoriRepository
import app.titles3.TitleSaveContinuation
import app.mappers.toAnimeInfo
import app.mappers.toMangaInfo
import app.mapping.MappedFlow
import app.paging.DownloadFlowLambda
import app.paging.TitleInfoFlow
import app.ui.action.ContentLoaded
import app.ui.action.PlayerEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.bramemex.aniblast.domain.models.CharacterTitle
import ru.bramemex.aniblast.domain.models.TitleChronology
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.shikimori.CoubResponse
import ru.bramemex.aniblast.domain.models.shikimori.TitleReview
import ru.bramemex.aniblast.domain.models.shikimori.TitleVideo
import kotlin.jvm.internal.Ref

internal class TitleSaveAction(
  private val sink: ProducerScope<PlayerEvent>,
  private val infoSavedFlag: Ref.BooleanRef,
  private val titleType: TitleType,
  private val titleStateFactory: TitleStateFactory,
  private val linkSavedFlag: Ref.BooleanRef,
  private val replaceExisting: Boolean,
) : suspend (PlayerEvent) -> Unit {

  override suspend fun invoke(event: PlayerEvent) {
    // The event is sent before the type check, so events of every kind reach the consumer in
    // upstream order. send suspends while the channel is full, which holds back the fetch.
    sink.send(event)
    if (event !is ContentLoaded) return
    val titleInfo = event.titleInfo

    // Local title data is subscribed to only once per load.
    if (!infoSavedFlag.element) {
      // The flag is set before anything is launched, so a later ContentLoaded in the same load
      // skips this block.
      infoSavedFlag.element = true

      // Anime wraps the observed row together with the converted entity; manga only maps it. In
      // both cases catch receives upstream errors instead of letting them escape launchIn into
      // sink, unless the handler rethrows.
      val saveFlow = when (titleType) {
        TitleType.ANIME -> {
          val entity = titleInfo.toAnimeInfo()
          val repo = titleStateFactory.animeUseCase
          TitleInfoFlow(repo.observeByUrl(entity.url).flowOn(Dispatchers.IO), 9, entity)
            .catch(DownloadFlowLambda(27))
        }
        TitleType.MANGA -> {
          val entity = titleInfo.toMangaInfo()
          val repo = titleStateFactory.mangaChaptersUseCase
          MappedFlow(repo.observeByUrl(entity.url).flowOn(Dispatchers.IO), 15)
            .catch(DownloadFlowLambda(23))
        }
      }
      saveFlow.onEach(StepCollector(0, sink)).launchIn(sink)

      val urlKey = titleInfo.url
      val databaseFlow = when (titleType) {
        TitleType.ANIME -> {
          // Requires the database to be an AnimeInfoRepositoryImpl. Any other implementation
          // throws here, in invoke itself and outside every catch.
          val dao = (titleStateFactory.detailsUseCase.animeDatabase as AnimeInfoRepositoryImpl).db.animeInfoDao()
          // The DAO's query: SELECT * FROM animeInfo WHERE url = ?, its url bound at index 1.
          TransformedFlow(
            dao.observeAnimeInfo(urlKey)
              .flowOn(Dispatchers.IO),
            11
          )
        }
        TitleType.MANGA -> {
          val dao = (titleStateFactory.libraryUseCase.client as MangaRepositoryImpl).database.getMangaDao()
          TransformedFlow(
            dao.observeMangaInfo(urlKey),
            24
          ).flowOn(Dispatchers.IO)
        }
      }
      // This outer flowOn moves both branches' TransformedFlow step onto IO as well, not just the
      // DAO query.
      MappedFlow(databaseFlow.flowOn(Dispatchers.IO), 19)
        .catch(DownloadFlowLambda(28))
        .onEach(StepCollector(1, sink))
        .launchIn(sink)

      // The favorite is observed by url, the same way for both title types.
      MappedFlow(titleStateFactory.favoritesUseCase.observeFavorite(titleInfo.url).flowOn(Dispatchers.IO), 20)
        .catch(DownloadFlowLambda(29))
        .onEach(StepCollector(2, sink))
        .launchIn(sink)

      val subscriptionUrl = titleInfo.url
      val subscriptionFlow = when (titleType) {
        TitleType.ANIME -> {
          val dao = (titleStateFactory.detailsUseCase.repository as AnimeInfoRepositoryImpl).database.newEpisodesSubscriptionDao()
          // The DAO's query: SELECT * FROM newEpisodesSubscription WHERE url = ?
          val dbFlow = dao.observeByUrl(subscriptionUrl).flowOn(Dispatchers.IO)
          TransformedFlow(dbFlow, 12)
        }
        // Manga has no subscription source, so this step emits a single false.
        TitleType.MANGA -> flowOf(false)
      }
      // Errors on this step go to FlowErrorHandler, not DownloadFlowLambda.
      MappedFlow(subscriptionFlow.flowOn(Dispatchers.IO), 21)
        .catch(FlowErrorHandler(0))
        .onEach(StepCollector(3, sink))
        .launchIn(sink)
    }

    // Shikimori data is only requested once the title has a usable Shikimori link.
    val shortShiki = titleInfo.shikiLink
    val shortUrl = shortShiki?.url
    // isNullOrBlank covers a null link, a null url and a blank url. For example, a url of "  "
    // skips the block and leaves the flag false, so a later ContentLoaded that carries a real url
    // still starts the requests.
    if (!linkSavedFlag.element && !shortUrl.isNullOrBlank()) {
      linkSavedFlag.element = true
      val shiki = titleInfo.shikiLink
      val chronologyResolver = titleStateFactory.chronologyResolver
      val titleHandler = titleStateFactory.titleChronology

      val franchiseFetch = when (titleType) {
        TitleType.ANIME -> {
          // When the link has no id, the anime branch uses the resolver's shikiId and the manga
          // branch uses the repository's titleId. The same fallback is repeated below.
          val resolver = chronologyResolver.repository as ShikiLinkResolver
          CharacterListFlow(
            (shiki?.id ?: resolver.shikiId),
            TitleType.ANIME,
            resolver.shikiRepo as ShikimoriRepository
          )
        }
        TitleType.MANGA -> {
          val repo = titleHandler.mangaRepository
          CharacterListFlow(
            (shiki?.id ?: repo.titleId),
            TitleType.MANGA,
            repo.shikiRepo as ShikimoriRepository
          )
        }
      }
      // filterNotNull drops null results, so a failed or empty lookup emits nothing on step 4.
      MappedFlow(flow(franchiseFetch).flowOn(Dispatchers.IO).filterNotNull(), 16)
        .catch(DownloadFlowLambda(24))
        .onEach(StepCollector(4, sink))
        .launchIn(sink)

      val titleUrl = titleInfo.url
      val fetchFlow = when (titleType) {
        TitleType.ANIME -> {
          val resolver = chronologyResolver.repository as ShikiLinkResolver
          FranchiseChronologyLoader(
            (shiki?.id ?: resolver.shikiId),
            TitleType.ANIME,
            resolver.shikiRepo as ShikimoriRepository
          )
        }
        TitleType.MANGA -> {
          val repo = titleHandler.mangaRepository
          FranchiseChronologyLoader(
            (shiki?.id ?: repo.titleId),
            TitleType.MANGA,
            repo.shikiRepo as ShikimoriRepository
          )
        }
      }
      // combine waits for both flows to emit once. After that it re-emits the latest chronology
      // each time the stored title's value changes, and the title value itself is discarded.
      val merged = combine(
        MappedFlow(flow(fetchFlow).filterNotNull(), 17),
        when (titleType) {
          TitleType.ANIME -> titleStateFactory.animeUseCase.observeByUrl(titleUrl)
          TitleType.MANGA -> titleStateFactory.mangaChaptersUseCase.observeByUrl(titleUrl)
        },
        { chronology, _ -> chronology }
      )
      // The link id is passed even when it is null, because the update flow receives it as
      // nullable.
      TitleSaveFlow(merged, titleType, titleStateFactory, titleUrl, shiki?.id)
        .flowOn(Dispatchers.IO)
        .catch(DownloadFlowLambda(25))
        .onEach(StepCollector(5, sink))
        .launchIn(sink)

      val searchFlow = when (titleType) {
        TitleType.ANIME -> {
          val resolver = chronologyResolver.repository as ShikiLinkResolver
          // The url falls back to the resolver's url when the link's url is null.
          val queryUrl = shiki?.url ?: resolver.url
          TitleReviewsLoader(resolver.shikiRepo as ShikimoriRepository, queryUrl)
        }
        TitleType.MANGA -> {
          val repo = titleHandler.mangaRepository
          TitleReviewsLoader(repo.shikiRepo as ShikimoriRepository, shiki?.url ?: repo.lastSlug)
        }
      }
      MappedFlow(flow(searchFlow).flowOn(Dispatchers.IO), 23)
        .catch(FlowErrorHandler(3))
        .onEach(StepCollector(6, sink))
        .launchIn(sink)

      val coubFlow = when (titleType) {
        TitleType.ANIME -> {
          // The request url is the link url with "/coub" appended, so "x" becomes "x/coub". Manga
          // gets emptyFlow, which means step 7 never emits for manga.
          val coubUrl = "${shiki?.url}/coub"
          flow(CoubPoller(coubUrl, chronologyResolver.repository as ShikiLinkResolver))
        }
        TitleType.MANGA -> emptyFlow()
      }
      MappedFlow(coubFlow.flowOn(Dispatchers.IO), 18)
        .catch(DownloadFlowLambda(26))
        .onEach(StepCollector(7, sink))
        .launchIn(sink)

      // This step only runs when replaceExisting is false, which is when TitleLoadFlow was not
      // told to force a refresh. For manga it emits nothing.
      if (!replaceExisting) {
        val extraFlow = when (titleType) {
          TitleType.ANIME -> {
            val fetchFlow2 = ShikiLinkLoader(chronologyResolver.repository as ShikiLinkResolver, titleInfo.shikiLink)
            MappedFlow(MappedFlow(flow(fetchFlow2).flowOn(Dispatchers.IO), 24), 25)
              .catch(FlowErrorHandler(4))
          }
          TitleType.MANGA -> emptyFlow()
        }
        extraFlow.onEach(StepCollector(8, sink)).launchIn(sink)
      }
    }

    // This runs on every ContentLoaded, not just the first, and is combined into the context with
    // actionHandler. Because it is launched in sink, it ends with the producer.
    sink.launch(
      Dispatchers.IO + titleStateFactory.actionHandler,
      block = TitleLoadedTask(titleStateFactory, event, titleType)
    )
  }
}

/** The names that TitleSaveAction gives the title's save and its update flow. */
private typealias TitleLoadedTask = TitleSaveContinuation
private typealias TitleSaveFlow = TitleUpdateFlow

/** Each Shikimori loader as the flow that it emits, as TitleSaveAction reads it: flow(loader). */
private fun flow(loader: CharacterListFlow): Flow<List<CharacterTitle>?> = loader.invoke()
private fun flow(loader: FranchiseChronologyLoader): Flow<List<TitleChronology>?> = loader.load()
/**
 * The loader writes into the collector that flow gives it, so it runs again on every collection.
 */
private fun flow(loader: TitleReviewsLoader): Flow<List<TitleReview>?> = flow { loader(this) }
private fun flow(loader: CoubPoller): Flow<CoubResponse?> = loader()
/**
 * Wraps ShikiLinkFlow by collecting it into the new flow, so it is re-collected on each
 * collection.
 */
private fun flow(loader: ShikiLinkFlow): Flow<List<TitleVideo>> = flow { loader.collect(this) }
