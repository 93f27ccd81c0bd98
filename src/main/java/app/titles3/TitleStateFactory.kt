package app.titles3

import app.library.AnimePageNotificationsFlow
import app.mapping.MappedFlow
import app.library.MangaPageNotificationsFlow
import app.library.RemoteConfigReader
import app.ui.action.NotificationsLoaded
import app.ui.action.PlayerEvent
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import ru.bramemex.aniblast.domain.models.TitleInfo
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType

/**
 * The title page's load (TitleSourceFlow): TitleLoadFlow(this, titleType, site, url, enabled), the
 * stored title, then the site's (TitleFetchFlow, which TitleLoadFlow names TitleInfoLoader), each
 * passed through TitleSaveAction, which saves the title and starts its stored history, favourite,
 * lists and subscription streams and its characters, chronology, reviews, coubs and videos, as the
 * page's events. It stood nowhere; written from its caller.
 */
fun TitleStateFactory.buildTitleState(url: String, titleType: TitleType, site: Site, enabled: Boolean): Flow<PlayerEvent> =
    channelFlow(TitleLoadFlow(this, titleType, site, url, enabled))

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

/**
 * The page's ad: its slot's states from the provider's loader (the ads' Yandex and myTarget
 * loaders) for its monetization config, as AdLoading, AdLoaded or AdError (MappedFlow kind 13). It
 * stood nowhere; written from its caller (TitleSourceFlow).
 */
@Suppress("UNCHECKED_CAST")
fun TitleEffectsProvider.buildUserFlow(): Flow<PlayerEvent> =
    MappedFlow(loader.observe(monetizationConfig), 13) as Flow<PlayerEvent>

/**
 * The favourite's store or drop (TitleStateUpdater's): LoadTitleLambda, launched in [scope], puts
 * the title in or takes it off the favourites and reports FavoriteUpdated there. It stood nowhere;
 * written from its caller.
 */
@Suppress("UNCHECKED_CAST")
fun TitleStateFactory.updateTitle(favorite: Boolean, titleType: TitleType, info: TitleInfo, scope: ProducerScope<Any>) {
    scope.launch(block = LoadTitleLambda(favorite, this, titleType, info, scope, null) as suspend CoroutineScope.() -> Unit)
}

/**
 * The new-episode subscription's start or end (ChapterLoader's): LoadTitleFromSourceLambda,
 * launched in [scope], subscribes the anime or drops it and reports SubscribeUpdated there. It
 * stood nowhere; written from its caller.
 */
@Suppress("UNCHECKED_CAST")
fun TitleStateFactory.loadChapters(subscribed: Boolean, titleType: TitleType, info: TitleInfo, scope: ProducerScope<Any>) {
    scope.launch(block = LoadTitleFromSourceLambda(subscribed, this, titleType, info, scope, null) as suspend CoroutineScope.() -> Unit)
}

/** The anime and manga use cases under the names that TitleSaveAction reads. */
val TitleStateFactory.chronologyResolver get() = animeUseCase
val TitleStateFactory.titleChronology get() = mangaChaptersUseCase
