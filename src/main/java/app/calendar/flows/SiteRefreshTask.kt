package app.calendar.flows

import app.list.event.ReloadTitleListRequest
import kotlinx.coroutines.CoroutineScope
import ru.bramemex.aniblast.domain.models.Site
import w7.FlowSink
import kotlin.coroutines.Continuation

/**
 * Pull to refresh (TitleActionProcessor's PullToRefresh; it stood nowhere, written from its
 * caller): the list reloads (ReloadTitleListRequest, the screen's paging refresh) and the site's
 * home sections load again in this flow's sink (SiteFeedCollector, whose run cancels the sections'
 * previous jobs).
 */
internal class SiteRefreshTask(
    private val site: Site?,
    private val processor: TitleActionProcessor,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowSink) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(sink: FlowSink) {
        sink.emit(ReloadTitleListRequest.INSTANCE)
        if (site != null) {
            (SiteFeedCollector(processor.titleDependencies, site, null) as suspend (CoroutineScope) -> Any?)(sink)
        }
    }
}
