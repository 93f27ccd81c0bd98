package app.library

import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.ChapterData
import ru.bramemex.aniblast.domain.models.Site
import app.mapper.toChapterData

suspend fun ChapterFetchFlow(
    repository: MangaRepository,
    site: Site,
    chapterUrl: String,
    collector: FlowCollector<ContentState<ChapterData>>
) {
    collector.emit(ContentState.Loading)

    // Loading always comes first; a failed fetch or mapping emits Error and returns, so Success
    // never follows.
    runCatching {
        repository.mangaParserRepository.fetchChapter(site, chapterUrl)
            .toChapterData()
    }.getOrElse { e ->
        collector.emit(ContentState.Error(e))
        return
    }.also { data ->
        collector.emit(ContentState.Success(data))
    }
}
