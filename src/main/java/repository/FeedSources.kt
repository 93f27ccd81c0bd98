package repository

import app.library.AnimeInfoRepositoryImpl
import app.library.EmitSignalLambda
import app.library.EventFilter
import app.library.LinkedAnimeFlow
import app.library.MangaRepositoryImpl
import app.library.NotificationsEmitter
import app.library.RemoteConfigReader
import app.library.ShikimoriRepository
import app.library.SiteServiceFactory
import app.library.TitleListFlow
import app.library.TitleListFlow2
import app.library.TitleListNotificationsFlow
import app.mapper.DomainMappersKt.toAnimeVideo
import app.mapper.DomainMappersKt.toMangaChapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import pelvedex.AnimeVideoEntity
import pelvedex.MangaChapterEntity
import api.SiteApi
import ru.bramemex.aniblast.domain.models.remoteConfig.Notifications
import ru.bramemex.aniblast.domain.models.Site
import kotlin.coroutines.Continuation

// The home feed's sources as app.calendar.flows.SiteFeedCollector builds them (each a compiled
// lambda or flow of the decompiled code under its own name; written from that caller).

/** The recent episodes' rows as the anime repository gives them (kind 3): each with its cached poster. */
class AnimeRepositoryFlow(private val upstream: Flow<List<AnimeVideoEntity>>, private val repository: AnimeInfoRepositoryImpl, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Flow<Any?> by upstream.map({ rows -> rows.map { repository.imageCacheManager.getCachedAnimeVideo(toAnimeVideo(it)) } })

/** The recent chapters' rows as the manga repository gives them (kind 1): each with its cached poster. */
class MangaRepositoryFlow(private val upstream: Flow<List<MangaChapterEntity>>, private val repository: MangaRepositoryImpl, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Flow<Any?> by upstream.map({ rows -> rows.map { repository.imageCacheManager.getCachedMangaChapter(toMangaChapter(it)) } })

/** An anime site's titles of the season (the parsers' latest, TitleListFlow2). */
class AnimeSiteFlowBody(private val api: SiteApi, private val site: Site, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(TitleListFlow2(api as EventFilter, site)())
}

/** A manga site's popular titles (LinkedAnimeFlow: the manga parsers' popular list). */
class MangaSiteFlowBody(private val api: SiteApi, private val site: Site, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(LinkedAnimeFlow(api as EventFilter, site)())
}

/** A manga site's hot new titles (TitleListFlow: the manga parsers' schedule list). */
class MangaExtraFlowBody(private val api: SiteApi, private val site: Site, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = TitleListFlow(api as EventFilter, site).collect(collector)
}

/** Shikimori's calendar of the anime feed. */
class AnimeCollectionFlowBody(private val repository: ShikimoriRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(repository.loadAnimeList())
}

/** The remote config's notices of the title list (TitleListNotificationsFlow). */
class PrimaryListFlowBody(private val repository: RemoteConfigReader, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(TitleListNotificationsFlow(repository)())
}

/** The app's own notices (NotificationsEmitter: the own server's, the support one). */
class SecondaryListFlowBody(private val repository: SiteServiceFactory, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) = NotificationsEmitter(repository).invoke(collector as FlowCollector<List<Notifications.Notification>>)
}

/** A failed source of the app's own notices gives none, so the remote config's still show. */
class SecondaryListCatch(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) = collector.emit(emptyList<Any>())
}

/** A section's failure as the decompiled catch of its label (app.library.EmitSignalLambda's: ErrorState, an empty list, no counts). */
class RepositoryCatchAction(label: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    private val signal = EmitSignalLambda(label)

    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        signal(collector, cause)
    }
}
