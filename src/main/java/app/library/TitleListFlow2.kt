/*
 * Emits the parser's latest titles for a site once per collection. Each DTO is mapped to a
 * SimpleTitleInfoItem in the same order, and exceptions from the parser reach the collector.
 */
package app.library

import app.mapper.DomainMappersKt.toSimpleTitleInfoFromDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem as SimpleTitleInfo
import ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto

class TitleListFlow2(
    private val provider: EventFilter,
    private val site: Site,
) : () -> Flow<List<SimpleTitleInfo>> {
    override operator fun invoke(): Flow<List<SimpleTitleInfo>> = flow {
        val dto = provider.parser.getLatest(site) as List<SimpleTitleInfoDto>
        emit(dto.map { toSimpleTitleInfoFromDto(it) })
    }
}
