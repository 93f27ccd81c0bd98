package app.titles5

import app.core.TaggedHolder
import app.library.EventFilter
import app.library.TitleInfoFlow
import app.library.TitleMatchFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto

/**
 * Finds a title on [site] by its [names] (the calendar details' lookup, CalendarItemResolver, and
 * the catalogue's calendar entry) through the title search's two bindings (TaggedHolder kind 26, as
 * CalendarItemResolver hands them on): an anime through the first's app.library.TitleInfoFlow, a
 * manga through the second's TitleMatchFlow; it emits the matching search result's page url or null (what
 * app.paging.MultiBranchFlowCollector's branch 6 reads). It stood nowhere; written from its callers.
 */
class TitleFetcher(
    private val type: TitleType,
    private val bindings: TaggedHolder,
    private val site: Site,
    private val names: Names,
) : suspend (FlowCollector<String?>) -> Unit {
    private val search get() = bindings.primary as EventFilter
    private val mangaSearch get() = bindings.secondary as EventFilter

    override suspend fun invoke(collector: FlowCollector<String?>) {
        val found = FlowCollector<SimpleTitleInfoDto?> { collector.emit(it?.url) }
        when (type) {
            TitleType.ANIME -> found.emitAll(TitleInfoFlow(search, names, site)())
            TitleType.MANGA -> TitleMatchFlow(mangaSearch, names, site).collect(found)
        }
    }
}
