/*
 * Loads one chapter from a site through the repository's parser and reports it to a flow as
 * Loading, then as either Error or Success.
 */
package app.library

import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.ChapterData
import ru.bramemex.aniblast.domain.models.ChapterDataDto
import ru.bramemex.aniblast.domain.models.Site
import app.mapper.DomainMappersKt.toChapterData
import ru.bramemex.aniblast.commons_kotlin.LoadableData

suspend fun ChapterFetchFlow(
    repository: MangaRepository,
    site: Site,
    chapterUrl: String,
    collector: FlowCollector<LoadableData<ChapterData>>
) {
    collector.emit(LoadableData.Loading)

    runCatching {
        // A thrown exception or a failed cast to ChapterDataDto both end up in getOrElse as an
        // Error.
        toChapterData(repository.mangaParserRepository.getAuthor(site, chapterUrl) as ChapterDataDto)
    }.getOrElse { e ->
        collector.emit(LoadableData.Error(e))
        // Returning here keeps a Success from following an Error.
        return
    }.also { data ->
        collector.emit(LoadableData.Success(data))
    }
}
