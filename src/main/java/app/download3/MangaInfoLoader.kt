package app.download3

import app.coroutines.CoroutineUtils
import app.player.sources.StepCollector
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
        // Waits on the page source through StepCollector with 4 and returns only the data of the
        // content it yields.
        return CoroutineUtils.awaitContent(
            StepCollector(flow, 4)
        ).data
    }
}
