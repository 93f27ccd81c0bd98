package app.paging

import android.util.Log
import calendarstore.NoContentAction // (app.calendar.event's)
import calendarstore.PageUrlLoadedAction
import app.calendar.flows.TitleFeed
import app.config.RequestConfig
/* branch 3's (androidx.datastore's, commented below)
import app.core.SettingsSource
*/
import app.library.ShikimoriRepository
import app.list.event.OpenTitlePageAction
import app.list.event.SetCurrentSiteAction
import app.player.events.UpdateEpisode
import app.reader.ReaderFilterSource
/* the same
import app.state.StateChange
import app.state.StateUpdater
*/
import app.store.StateStore
import app.ui.MangaChaptersViewModel
import app.ui.action.LastEpisodeViewedLoaded
import pelvedex.TitleListEntity
import androidx.paging.Pager
import androidx.paging.PagingConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.CharacterInfo
import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleList
import ru.bramemex.aniblast.domain.models.TitleListKind
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem
import kotlin.jvm.internal.Ref

/**
 * Collector whose behaviour is chosen by branch; captured and extra are cast per branch, so each
 * branch needs arguments of the matching types or emit throws ClassCastException.
 */
class MultiBranchFlowCollector(
    val captured: Any?,
    val branch: Int,
    val extra: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (branch) {
        // Branches 0-2 are androidx.paging's own collectors (PageFetcher's hint collection, the
        // presenter's event handling on its internal controller, the separators' transform) and
        // branch 3 androidx.datastore's (SingleProcessDataStore's initializer updateData, see
        // app.state.StateUpdater): second copies of the libraries' classes, in a block comment (the
        // libraries' insides on their internal members).
        /*
        0 -> { // load with the collected hint
            val result = value as LoadHint
            (captured as PagingOwner).load(extra as LoadType, result)
        }
        1 -> { // handle the event on the controller's context
            val event = value as PagingEvent
            // The guard skips building the log string when verbose logging is off.
            if (Log.isLoggable("Paging", Log.VERBOSE)) {
                Log.v("Paging", "Collected $event", null)
            }
            withContext((captured as PagingController).context, {
                pagingEventCoroutine(event, captured as PagingController, extra as MainItems)
            })
        }
        2 -> { // apply transform and pass downstream
            val transformed = (extra as TerminalSeparatorMapper).map(value as PagingEvent)
            (captured as FlowCollector<Any?>).emit(transformed)
        }
        3 -> { // pass the collected value to the updater
            (captured as StateUpdater).update(extra as SettingsSource, value as StateChange)
        }
        */
        4 -> { // emit indexed value
            // The counter lives in extra, so it persists across emissions; it is incremented
            // before the check.
            val index = (extra as Ref.IntRef).element
            (extra as Ref.IntRef).element = index + 1

            // After Int.MAX_VALUE the counter wraps to Int.MIN_VALUE, so the first wrapped index
            // is rejected instead of being emitted as negative.
            if (index < 0) throw ArithmeticException("Index overflow has happened")

            (captured as FlowCollector<Any?>).emit(IndexedValue(index, value))
        }
        5 -> { // emit START once the count becomes positive
            emitStart(value as Int)
        }
        6 -> { // produce action after URL load
            val urlStr = value as String?
            val item2 = extra as AnimeCalendarItem

            // A null or blank URL yields NoContentAction, so "" and "  " never reach
            // PageUrlLoadedAction.
            val imageAction = if (!urlStr.isNullOrBlank()) {
                PageUrlLoadedAction(item2, urlStr)
            } else {
                NoContentAction(item2)
            }

            (captured as FlowCollector<Any?>).emit(imageAction)
        }
        7 -> { // load the character's pictures
            val charInfo = value as CharacterInfo
            val shiki = (extra as RequestConfig).value as ShikimoriRepository
            val url = shiki.findAnime(charInfo.url)
            // The picture lookup result is stored on the collected object itself, and that same
            // instance is emitted.
            charInfo.pics = url.toSet()
            (captured as FlowCollector<Any?>).emit(charInfo)
        }
        8 -> { // map entities to domain lists
            val entities = value as List<TitleListEntity>

            // Kind strings match exactly; any other value, including different casing, becomes
            // Custom.
            val domainLists = entities.map { entity ->
                TitleList(
                    entity.id,
                    entity.titleType,
                    entity.name,
                    when (entity.kind) {
                        "BASE_WATCHING" -> TitleListKind.Base.Watching
                        "BASE_PLANNED" -> TitleListKind.Base.Planned
                        "BASE_WATCHED" -> TitleListKind.Base.Watched
                        else -> TitleListKind.Custom
                    },
                    entity.sortOrder,
                )
            }

            (captured as FlowCollector<Any?>).emit(domainLists)
        }
        9 -> { // build paged data
            value as Int
            val viewModel = extra as MangaChaptersViewModel
            // A factory is passed rather than a source instance, so createPagingSource runs only
            // when the lambda is invoked.
            val pagingSource = { viewModel.createPagingSource() }
            // (PagingData: the Pager, whose flow the chain takes next)
            (captured as FlowCollector<Any?>).emit(Pager(PagingConfig(pageSize = 10), pagingSourceFactory = pagingSource))
        }
        10 -> { // reduce the value into the stored state and emit the result
            val oriented = (extra as StateStore).state.get()
            // The new state is stored before emitting, so the next value is reduced against this
            // result.
            val processed = (extra as StateStore).reducer.reduce(value, oriented)
            (extra as StateStore).state.set(processed)
            (captured as FlowCollector<Any?>).emit(processed)
        }
        11 -> { // emit the current site with its support flag
            (captured as FlowCollector<Any?>).emit(SetCurrentSiteAction(value as Site, ((extra as ReaderFilterSource).title as TitleFeed).isSiteSupported()))
        }
        12 -> { // open page for URL
            val url2 = value as String
            val item3 = (extra as TitleFeed).placeholderItem(url2)
            (captured as FlowCollector<Any?>).emit(OpenTitlePageAction(item3))
        }
        13 -> { // clamp the last viewed episode to the known range
            val lastEpVal = value as Int?
            val hasList = lastEpVal != null

            // With no episode count known, the upper bound is 1.
            val epFallback = (extra as AnimeInfo).episodesCount?.lastEpisode ?: 1
            // A null value stays null. Otherwise it is kept between 1 and the last episode: 0
            // becomes 1, and 15 with 12 episodes becomes 12.
            val safeLastEp = lastEpVal?.coerceAtLeast(1)?.coerceAtMost(epFallback)

            (captured as FlowCollector<Any?>).emit(
                LastEpisodeViewedLoaded(safeLastEp, hasList)
            )
        }
        else -> { // emit an episode update for each Unit
            value as Unit
            (captured as FlowCollector<Any?>).emit(UpdateEpisode(extra as Episode))
        }
    }
    }

    /**
     * START is sent at most once per shared flag; zero or negative counts send nothing, and a
     * later drop back to zero sends no other command.
     */
    suspend fun emitStart(i: Int) {
        if (i > 0) {
            val started = captured as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (extra as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }
}
