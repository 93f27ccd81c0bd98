/*
 * Fetches a site's schedule from the router, maps every DTO to a SimpleTitleInfoItem and emits the
 * whole list once.
 */
package app.library

import app.mapper.DomainMappersKt.toSimpleTitleInfoFromDto
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem as SimpleTitleInfo
import ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto

class TitleListFlow(
    private val source: EventFilter,
    private val site: Site,
) {
    suspend fun collect(collector: FlowCollector<List<SimpleTitleInfo>>) {
        // The cast is unchecked: a result that is not a List fails here, while a wrongly typed
        // element fails only when map hands it to the mapper.
        val rows = (source.router.getSchedule(site) as List<SimpleTitleInfoDto>).map(::toSimpleTitleInfoFromDto)
        collector.emit(rows)
    }
}
