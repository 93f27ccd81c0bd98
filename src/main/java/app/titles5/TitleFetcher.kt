package app.titles5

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
 * the catalogue's calendar entry): an anime through app.library.TitleInfoFlow, a manga through
 * TitleMatchFlow, each emitting the matching search result or null. It stood nowhere; written from
 * its callers.
 */
class TitleFetcher(
    private val type: TitleType,
    private val search: EventFilter,
    private val site: Site,
    private val names: Names,
) : suspend (FlowCollector<SimpleTitleInfoDto?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SimpleTitleInfoDto?>) = when (type) {
        TitleType.ANIME -> collector.emitAll(TitleInfoFlow(search, names, site)())
        TitleType.MANGA -> TitleMatchFlow(search, names, site).collect(collector)
    }
}
