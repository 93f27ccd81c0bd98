package app.titles3

import app.library.AnimePageNotificationsFlow
import app.library.MangaPageNotificationsFlow
import app.library.RemoteConfigReader
import app.ui.action.NotificationsLoaded
import app.ui.action.CharactersLoaded
import app.ui.action.ContentLoaded
import app.library.CharacterListFlow
import app.library.CoubPoller
import app.library.ShikiLinkFlow
import app.library.TitleReviewsLoader
import app.ui.action.ReviewsLoaded
import app.ui.action.VideosLoaded
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.domain.models.shikimori.TitleReview
import app.ui.action.CoubsLoaded
import logging.logError
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ui.action.PlayerEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType

/**
 * The title page's load (TitleSourceFlow): the stored title, then the site's (TitleFetchFlow, which
 * TitleLoadFlow names TitleInfoLoader), as the page's events. It stood nowhere; written from its
 * caller. joins when TitleSaveAction is in the build: through TitleLoadFlow(this, titleType, site,
 * url, enabled), which also saves the title and loads its characters, chronology and reviews.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun TitleStateFactory.buildTitleState(url: String, titleType: TitleType, site: Site, enabled: Boolean): Flow<PlayerEvent> {
    val fetch = channelFlow(TitleFetchFlow(this, titleType, url, site)).flowOn(Dispatchers.IO) as Flow<PlayerEvent>
    // Until TitleSaveAction is in the build, its characters, coubs, reviews and videos streams (its step 4: CharacterListFlow
    // over the title's Shikimori id, started once by the first ContentLoaded with a usable
    // Shikimori link; MappedFlow kind 16 is map to CharactersLoaded) runs here with kotlinx's operators.
    return channelFlow {
        var linkSaved = false
        fetch.collect { event ->
            send(event)
            val shiki = (event as? ContentLoaded)?.titleInfo?.shikiLink
            if (!linkSaved && !shiki?.url.isNullOrBlank()) {
                linkSaved = true
                val resolver = animeUseCase.animeRepository
                CharacterListFlow(shiki?.id ?: resolver.shikiId, titleType, resolver.source).invoke()
                    .flowOn(Dispatchers.IO).filterNotNull().map { CharactersLoaded(it) }
                    .catch { logError(TitleStateFactory::class.java, "TitlePage", it, "characters failed") }
                    .onEach { send(it) }.launchIn(this)
                // Its coubs stream (step 7, anime only: CoubPoller over the link's "/coub" page;
                // MappedFlow kind 18 is map to CoubsLoaded).
                if (titleType == TitleType.ANIME) {
                    CoubPoller("${shiki?.url}/coub", resolver)()
                        .flowOn(Dispatchers.IO).filterNotNull().map { CoubsLoaded(it) }
                        .catch { logError(TitleStateFactory::class.java, "TitlePage", it, "coubs failed") }
                        .onEach { send(it) }.launchIn(this)
                }
                // Its reviews stream (step 6: TitleSaveAction's ShikiLinkFlow(shikiRepo, url) is
                // TitleReviewsLoader) and, unless the load is forced, its videos stream (step 8: its
                // ShikiLinkLoader(resolver, link) is ShikiLinkFlow).
                flow<List<TitleReview>?> { TitleReviewsLoader(resolver.source, shiki?.url ?: resolver.url)(this) }
                    .flowOn(Dispatchers.IO).filterNotNull().map { ReviewsLoaded(it) }
                    .catch { logError(TitleStateFactory::class.java, "TitlePage", it, "reviews failed") }
                    .onEach { send(it) }.launchIn(this)
                if (titleType == TitleType.ANIME && !enabled) {
                    flow { ShikiLinkFlow(resolver, shiki).collect(this) }
                        .flowOn(Dispatchers.IO).map { VideosLoaded(it) }
                        .catch { logError(TitleStateFactory::class.java, "TitlePage", it, "videos failed") }
                        .onEach { send(it) }.launchIn(this)
                }
            }
        }
    }
}

/**
 * The notices that the remote config carries for the anime or the manga page, as the page's
 * NotificationsLoaded. It stood nowhere; written from its caller (TitleSourceFlow) over
 * AnimePageNotificationsFlow/MangaPageNotificationsFlow.
 */
@Suppress("UNUSED_PARAMETER")
fun TitleStateFactory.buildNotificationsFlow(titleType: TitleType, site: Site): Flow<PlayerEvent> {
    val reader = remoteConfigUseCase.primary as RemoteConfigReader
    val notifications = when (titleType) {
        TitleType.ANIME -> AnimePageNotificationsFlow(reader)()
        TitleType.MANGA -> MangaPageNotificationsFlow(reader)()
    }
    return notifications.map { NotificationsLoaded(it) }
}
