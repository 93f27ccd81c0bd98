package app.calendar.flows

import app.list.event.ReloadTitleListRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.bramemex.aniblast.domain.models.Site

/**
 * Pull to refresh (TitleActionProcessor's PullToRefresh; it stood nowhere, written from its
 * caller): the list reloads (ReloadTitleListRequest, the screen's paging refresh) and the site's
 * home sections load again (SiteFeedCollector's run for the site, TitleFeedSources meanwhile).
 */
internal class SiteRefreshTask(
    private val site: Site?,
    private val processor: TitleActionProcessor,
) {
    suspend operator fun invoke(emit: FlowCollector<Any?>) {
        emit.emit(ReloadTitleListRequest.INSTANCE)
        if (site != null) {
            emit.emitAll((processor.titleDependencies as TitleFeedSources).sections(site))
        }
    }
}
