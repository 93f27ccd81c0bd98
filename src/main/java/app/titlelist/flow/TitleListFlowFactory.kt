package app.titlelist.flow

import app.core.TaggedHolder2
import app.library.SecondarySiteWatcher
import app.library.SiteSettingWatcher
import app.library.SiteSettings
import app.library.SourceParserRouter
import app.calendar.flows.TitleFeedSources
import app.list.event.SetCurrentSiteAction
import app.list.event.UpdateFilters
import app.list.event.UpdateSortBy
import app.titles5.TitleFilterState
import flow.FlowProducer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transform
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.Sort
import ru.bramemex.aniblast.domain.models.TitleType

/**
 * The catalogue store's source (ScreenViewModelFactory case 10's TitleListFlowFactory; the
 * decompiled ComponentBinder kind 16 names it ReaderFilterSource kind 1, whose TitleLoadTask stands
 * nowhere): the filters' starting selection (none), then the title type's site as the settings
 * hold it, at the start and after each change, with whether its parser offers a random title (the
 * random button, as TitleFeed.isSiteSupported asks the parser), the first of the site's sorts,
 * and the site's home sections; then the filter sheet's applied filters and chosen sort, from the
 * title type's filters use case (ProviderFactory case 61 or 62, which the sheet's FilterViewModel
 * shares): each apply reloads.
 */
class TitleListFlowFactory(
    private val animeRouter: TaggedHolder2,
    private val mangaRouter: SourceParserRouter,
    private val siteSettings: SiteSettings,
    private val titleType: TitleType,
    private val feed: TitleFeedSources,
    private val animeFilters: TitleFilterState,
    private val mangaFilters: TitleFilterState,
) : FlowProducer {
    private val filters: TitleFilterState
        get() = if (titleType == TitleType.ANIME) animeFilters else mangaFilters

    override fun produce(): Flow<Any?> = merge(
        // The filters' start (no selection), then each apply of the sheet.
        filters.selectedChipsFlow.map { UpdateFilters(it) },
        filters.sortState.current.filterNotNull().map { UpdateSortBy(it) },
        sitesFlow(),
        // SiteFeedCollector's downloads' part (DownloadStatsLoader), which no site change restarts.
        feed.downloadedTitles(),
    )

    private fun sitesFlow(): Flow<Any?> = flow {
        val sites = callbackFlow<Site> {
            when (titleType) {
                TitleType.ANIME -> SiteSettingWatcher(siteSettings)(this)
                TitleType.MANGA -> SecondarySiteWatcher(siteSettings)(this)
            }
        }
        sites.transform { site ->
            emit(SetCurrentSiteAction(site, isSiteSupported(site)))
            // Another site's sorts replace the sheet's, and its first is chosen.
            val sorts = sortOptions(site)
            if (sorts != filters.filterChips.value) {
                filters.filterChips.value = sorts
                filters.sortState.current.value = sorts.firstOrNull()
            }
            // SiteFeedCollector's part: the site's home sections (TitleFeedSources).
            emitAll(feed.sections(site))
        }.collect { emit(it) }
    }

    private fun isSiteSupported(site: Site): Boolean = when (titleType) {
        TitleType.ANIME -> animeRouter.supportsSearch(site)
        TitleType.MANGA -> mangaRouter.hasFilters(site)
    }

    /** The site's sorts, as the filter sheet's sort chip offers them. */
    @Suppress("UNCHECKED_CAST")
    private fun sortOptions(site: Site): List<Sort> = when (titleType) {
        TitleType.ANIME -> animeRouter.listCategories(site)
        TitleType.MANGA -> mangaRouter.listGenres(site)
    } as List<Sort>
}
