/*
 * Provides a flow that emits a single list: the popular titles for one site, mapped from DTOs. The
 * fetch runs only when the flow is collected, and it has no error handling, so failures reach the
 * collector.
 */
package app.library

import app.mapper.DomainMappersKt.toSimpleTitleInfoFromDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem as SimpleTitleInfo
import ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto

class LinkedAnimeFlow(
    private val repository: EventFilter,
    private val site: Site
) {
    suspend operator fun invoke(): Flow<List<SimpleTitleInfo>> =
        flow {
            emit(
                ((repository.sourceRouter as SourceParserRouter)
                    .getPopular(site) as List<SimpleTitleInfoDto>)
                    .map { toSimpleTitleInfoFromDto(it) }
            )
        }
}
