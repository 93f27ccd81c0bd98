package app.downloaded.list

import actions.ActionContext
import actions.PostEventAction
import app.player.events.LoadStatus
import app.site.SiteChipData
import app.tasks.TaskLambda
import flow.Combiner
import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType
import text.TextValueBuilder
import ui.items.AnimeItem
import ui.items.StatusCounts

/**
 * Folds the downloaded list's results into its state (ScreenViewModelFactory case 3's third part,
 * which the decompiled code builds as BinderWrapper over the screen's action context): the title
 * type, the loaded titles, the site chips of the sites among them (checked when selected; a chip's
 * click sends SiteFilterToggle through the screen's actions: TaskLambda task 12) and the selected sites, the favourite
 * flag of a toggled title, and the rows (ui.items.AnimeItem) of the titles of the selected sites
 * (all when none is selected), whose clicks (actions.PostEventAction over the context's
 * SwitchingProvider) open, delete or favourite the title. Results that only lead to an event leave
 * the state as it is. It stood nowhere; written from the state and results of app.downloaded.list
 * and AnimeItem's fields. Without titles the view is EmptyState.
 */
class DownloadedListReducer(private val context: ActionContext) : Combiner<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun combine(first: Any?, second: Any?): Any? {
        val state = second as DownloadedListState
        return when (first) {
            is Init -> DownloadedListState(first.titleType, state.loadingState, state.data, state.selectedSites, state.filterChips, state.viewState)
            is ContentLoading -> DownloadedListState(state.titleType, LoadStatus.LOADING, state.data, state.selectedSites, state.filterChips, state.viewState)
            is ContentError -> DownloadedListState(state.titleType, LoadStatus.ERROR, state.data, state.selectedSites, state.filterChips, EmptyState.INSTANCE)
            is ContentLoaded -> withChips(state, LoadStatus.LOADED, first.data as List<DownloadedTitleInfo>, state.selectedSites as Set<Site>)
            is SiteFilterToggled -> {
                val selected = state.selectedSites as Set<Site>
                withChips(state, state.loadingState, state.data as List<DownloadedTitleInfo>, if (first.site in selected) selected - first.site else selected + first.site)
            }
            is FavoriteToggled -> {
                val data = (state.data as List<DownloadedTitleInfo>).map { if (it.url == first.url) it.copy(isFavorite = first.isFavorite) else it }
                DownloadedListState(state.titleType, state.loadingState, data, state.selectedSites, state.filterChips, rows(data, state.selectedSites as Set<Site>))
            }
            else -> state
        }
    }

    private fun withChips(state: DownloadedListState, status: LoadStatus, data: List<DownloadedTitleInfo>, selected: Set<Site>): DownloadedListState {
        val sites = data.map { it.site }.distinct()
        val chips = sites.map { site ->
            SiteChipData(site.parserName, -1, null, site in selected, TaskLambda(context, 12, site))
        }
        // Only the selected sites still among the titles stay selected.
        val kept = selected.intersect(sites.toSet())
        return DownloadedListState(state.titleType, status, data, kept, chips, rows(data, kept))
    }

    // A row per title of the selected sites: the whole row opens it (0), the action icon asks to
    // delete it (1), the heart toggles the favourite (2). Episodes for anime, chapters for manga.
    private fun rows(data: List<DownloadedTitleInfo>, selected: Set<Site>): DownloadedListViewState {
        if (data.isEmpty()) {
            return EmptyState.INSTANCE
        }
        val items = ArrayList<AnimeItem>()
        for (info in data) {
            if (selected.isNotEmpty() && info.site !in selected) continue
            val anime = info.titleType == TitleType.ANIME
            val done = if (anime) info.downloadedEpisodes.map { it.toString() } else info.downloadedChapters
            val counts = if (anime) {
                StatusCounts(info.downloadedEpisodes.size, info.downloadingEpisodes.size, info.errorEpisodes.size, null)
            } else {
                StatusCounts(info.downloadedChapters.size, info.downloadingChapters.size, info.errorChapters.size, null)
            }
            items.add(AnimeItem(
                info.url, info.poster?.highUrl, info.poster?.lowUrl, info.title, -1, null, info.year,
                info.genres.joinToString(", "), counts,
                if (done.isEmpty()) null else TextValueBuilder.fromString(done.joinToString(", ")),
                if (info.totalSizeBytes > 0) String.format("%.1f MB", info.totalSizeBytes / 1048576.0) else null,
                info.isFavorite,
                PostEventAction(context.actionHandler, info, 0),
                PostEventAction(context.actionHandler, info, 1),
                PostEventAction(context.actionHandler, info, 2),
            ))
        }
        return ContentState(items)
    }
}
