/*
 * Builds the page source flow for a chapter, takes the first value StepCollector emits with 4, and
 * unwraps it as Success. Any other first value throws ClassCastException, which the downloader's
 * catch records as ERROR.
 */
package app.download3

import app.player.sources.StepCollector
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
        return (StepCollector(flow, 4).first() as LoadableData.Success<ChapterData>).data
    }
}
