package app.calendar.flows

import app.coroutines.CoroutineUtils
import app.library.SecondarySiteWatcher
import app.library.SiteSettingWatcher
import app.library.SiteSettings
import app.paging.MultiBranchFlowCollector
import app.list.event.UpdateFilters
import app.list.event.UpdateSortBy
import app.reader.ReaderFilterSource
import app.titles5.SiteResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType
import w7.FlowSink
import kotlin.coroutines.Continuation

/**
 * The catalogue store's source (ReaderFilterSource kind 1's produce, run in the flow's sink): the
 * filter sheet's applied filters and chosen sort, each apply reloading the list; the title type's
 * site as the settings hold it, at the start and after each change, with whether its parser offers
 * a random title (TitleFeed.isSiteSupported: app.paging.MultiBranchFlowCollector's branch 11), its sorts reloaded for the sheet (SiteChangeCollector;
 * another site's first sort chosen) and its home sections (SiteFeedCollector, whose next run cancels
 * this one's); and the downloaded titles (DownloadStatsLoader), which no site change restarts. It
 * stood nowhere; written from its caller and what ReaderFilterSource's kind 1 holds.
 */
class TitleLoadTask(private val source: ReaderFilterSource, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowSink) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(sink: FlowSink) {
        val feed = source.title as TitleFeed
        val titleType = source.manga as TitleType
        val filters = ReaderFilterSource.selectFilters(source)
        val siteSettings = (source.useCase as SiteResolver).provider as SiteSettings
        CoroutineUtils.launchCollect(filters.selectedChipsFlow.map { UpdateFilters(it) }, sink)
        CoroutineUtils.launchCollect(filters.sortState.current.filterNotNull().map { UpdateSortBy(it) }, sink)
        (DownloadStatsLoader(feed, titleType, null) as suspend (FlowSink) -> Any?)(sink)
        val sites = callbackFlow<Site> {
            when (titleType) {
                TitleType.ANIME -> SiteSettingWatcher(siteSettings)(this)
                TitleType.MANGA -> SecondarySiteWatcher(siteSettings)(this)
            }
        }
        sites.collect { site ->
            MultiBranchFlowCollector(sink, 11, source).emit(site)
            val sorts = filters.filterChips.value
            (SiteChangeCollector(source, null) as suspend (Site) -> Any?)(site)
            if (sorts != filters.filterChips.value) {
                filters.sortState.current.value = filters.filterChips.value.firstOrNull()
            }
            (SiteFeedCollector(feed, site, null) as suspend (CoroutineScope) -> Any?)(sink)
        }
    }
}
