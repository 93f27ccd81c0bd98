package app.downloaded.list

import actions.ActionContainer
import app.player.events.LoadStatus
import app.site.SiteChipData
import flow.Combiner
import functions.Callback0
import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo
import ru.bramemex.aniblast.domain.models.Site

/**
 * Folds the downloaded list's results into its state (ScreenViewModelFactory case 3's third part,
 * which the decompiled code builds as BinderWrapper over the screen's action context): the title
 * type, the loaded titles, the site chips of the sites among them (checked when selected; a chip's
 * click sends SiteFilterToggle through the screen's actions) and the selected sites, the favourite
 * flag of a toggled title. Results that only lead to an event leave the state as it is. It stood
 * nowhere; written from the state and results of app.downloaded.list.
 *
 * The list rows (ui.items.AnimeItem, whose clicks are actions.PostEventAction over
 * app.dash.manifest.SwitchingProvider) are not in the build yet, so viewState stays as it is while
 * there are titles; without titles it is EmptyState.
 */
class DownloadedListReducer(private val actions: ActionContainer) : Combiner<Any?, Any?> {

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
            is FavoriteToggled -> DownloadedListState(
                state.titleType, state.loadingState,
                (state.data as List<DownloadedTitleInfo>).map { if (it.url == first.url) it.copy(isFavorite = first.isFavorite) else it },
                state.selectedSites, state.filterChips, state.viewState,
            )
            else -> state
        }
    }

    private fun withChips(state: DownloadedListState, status: LoadStatus, data: List<DownloadedTitleInfo>, selected: Set<Site>): DownloadedListState {
        val sites = data.map { it.site }.distinct()
        val chips = sites.map { site ->
            SiteChipData(site.parserName, -1, null, site in selected, Callback0 { actions.mutableActions.tryEmit(SiteFilterToggle(site)) })
        }
        // Only the selected sites still among the titles stay selected.
        // With no titles the list is empty (the spinner hides); the rows of a non-empty list wait (see above).
        return DownloadedListState(state.titleType, status, data, selected.intersect(sites.toSet()), chips, if (data.isEmpty()) EmptyState.INSTANCE else state.viewState)
    }
}
