/*
 * Builds a cold flow that emits one title's franchise chronology per collection. The calendar
 * source is tried first with "animes" or "mangas" by title type, and the Shikimori franchise graph
 * is the fallback. Clip and music kinds are dropped before each node is mapped.
 */
package app.library

import app.mapper.MappersKt.toTitleChronology
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.domain.models.TitleChronology
import ru.bramemex.aniblast.domain.models.TitleType

class FranchiseChronologyLoader(
    private val titleId: Long,
    private val titleType: TitleType,
    private val repository: TitleRepository,
) {
    fun load(): Flow<List<TitleChronology>?> = flow {
        // Non-positive ids emit null without any request.
        if (titleId <= 0) {
            emit(null)
            return@flow
        }
        // Failures of the fallback request or of mapping are caught here and end as null; nodes
        // with a null kind are kept by the filter.
        val result = runCatching {
            val parserData = when (titleType) {
                TitleType.ANIME -> runCatching { repository.animeCalendarSource.getChronology("animes", titleId.toString()) }
                TitleType.MANGA -> runCatching { repository.animeCalendarSource.getChronology("mangas", titleId.toString()) }
            }
            // Fall back to the franchise graph when the parser request fails
            val nodes = parserData.getOrElse {
                when (titleType) {
                    TitleType.ANIME -> repository.shikimoriApi.getAnimeFranchise(titleId)
                    TitleType.MANGA -> repository.shikimoriApi.getMangaFranchise(titleId)
                }.nodes
            }
            // Clips and music videos are left out of the chronology
            nodes
                .filter { !it.kind.orEmpty().startsWith("Клип", ignoreCase = true) && !it.kind.orEmpty().startsWith("music", ignoreCase = true) }
                .map { toTitleChronology(it) }
        }
        // Exactly one branch emits, so each collection yields a single value.
        if (result.isSuccess) emit(result.getOrNull())
        if (result.isFailure) emit(null)
    }
}
