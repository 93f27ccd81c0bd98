package app.paging

import app.favorites.BookmarkFragment as CatalogFlow // (catalog.CatalogFlow: kind 3's owner, app.favorites.FavoritesCollector's)
import app.favorites.FavoritesTab
import app.favorites.ListById
import app.favorites.CategoryId as ListSelection // (catalog.ListSelection)
import app.library.CacheSizeFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import logging.AppLogger
import ru.bramemex.aniblast.domain.models.TitleInfo
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.settings.SettingsItemType
import app.library.SiteSettings
import titles.TitleListRepositoryFlow
import app.title.flow.TitleListDataSource as TitleListSource // (titles.TitleListSource: ObserveTitleAction's host)
import app.title.flow.StateReducer
import ui.HighlightSettingsItem
import ui.NotificationSettingsArgs
import ui.SettingsViewModel
import ui.TitleLoadFailed

class FlowLambda(
    private val input: Any?,
    private val arg: Any?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        // Kind 0 is androidx.paging's own lambda (PageFetcher's hint merge over its internal
        // GenerationalViewportHint), a second copy of the library's on its internal
        // members: it stays in a block comment.
        /*
        if (kind == 0) {
            // Keeps the newer hint, or on the same generation the one that takes priority
            val previous = p1 as GenerationalHint
            val current = p2 as GenerationalHint
            val loadType = arg as LoadType
            // A newer generation always wins. On equal generations, hintOutranks decides, and if
            // it returns false the previous hint is kept.
            return if (current.generation > previous.generation ||
                current.generation >= previous.generation && hintOutranks(current.hint, previous.hint, loadType)
            ) current else previous
        }
        */
        // Every kind other than 0 uses p1 as the collector and returns Unit.
        val collector = p1 as FlowCollector<Any?>
        when (kind) {
            1 -> {
                val fn = arg as suspend (Any?) -> Any?
                collector.emit(fn(p2))
            }
            2 -> {
                val fn = arg as suspend (Any?, Any?, Any?) -> Any?
                val values = p2 as Array<Any?>
                // Only the first three entries are used, so the array must hold at least three
                // values.
                collector.emit(fn(values[0], values[1], values[2]))
            }
            3 -> {
                val t = p2 as TitleType
                val h = (arg as CatalogFlow).router
                collector.emitAll(h.getState(t))
            }
            4 -> collector.emitAll(flow(TitleListRepositoryFlow(p2 as ListSelection, arg as TitleListSource)))
            5 -> {
                val list = arg as TitleListSource
                val titles = when (val sel = p2 as ListSelection) {
                    is ListById -> list.titleListRepository.observeTitlesInList(sel.listId, list.titleType)
                    else -> list.titleUseCase.getFavoriteTitlesFlow(list.titleType) // FavoritesTab
                }
                collector.emitAll(titles)
            }
            6 -> {
                val a = arg as StateReducer
                collector.emitAll(flow(CacheSizeFlow(a.settingsUseCase.store as SiteSettings)))
            }
            7 -> {
                if ((input as NotificationSettingsArgs).openNotifications) {
                    val viewModel = arg as SettingsViewModel
                    // Highlights the notification item if any one of the three conditions is off.
                    // Nothing is emitted when all are on.
                    if (!viewModel.notificationsAllowed || !viewModel.notificationsEnabled || !viewModel.channelEnabled) {
                        collector.emit(HighlightSettingsItem(SettingsItemType.NOTIFICATION))
                    }
                }
            }
            else -> {
                // Fallback for every unlisted kind: p2 must be a Throwable.
                val error = p2 as Throwable
                AppLogger.logError(collector.javaClass, "FlowError", error, "")
                // The error is always logged, but the failure is emitted only when no title info
                // was supplied.
                if (arg as TitleInfo? == null) {
                    collector.emit(TitleLoadFailed)
                }
            }
        }
        return Unit
    }
}
