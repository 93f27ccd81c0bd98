package app.download3

import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import ru.bramemex.aniblast.commons_kotlin.LoadableData
import ru.bramemex.aniblast.domain.models.ChapterData
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.file_download.manga.MangaDownloadService

internal class MangaInfoLoader(
    private val service: MangaDownloadService,
    private val site: Site,
    private val chapterUrl: String
) {
    suspend operator fun invoke(): ChapterData {
        val flow = service.downloader.createPageSource(chapterUrl, site)
        // Waits on the page source for its first result after Loading and returns only the data
        // of the content it yields; a failed load throws its error.
        val result = flow.filterNot { it is LoadableData.Loading }.first()
        return (result as? LoadableData.Success<ChapterData>)?.data
            ?: throw IllegalStateException("Chapter $chapterUrl not loaded", (result as? LoadableData.Error)?.throwable)
    }
}
