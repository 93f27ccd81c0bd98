/*
 * Handles a cancel click. A chapter still searching links is cancelled by its URLs. Otherwise its
 * download ID is looked up, its stored status is set to CANCELLED, and a cancel action with that
 * ID is emitted.
 */
package app.chapters

import app.download.action.Action
import app.download.action.CancelChapterDownloadAction
import app.download.action.CancelChapterDownloadByChapterAction
import app.download.action.CancelDownloadClickEvent
import app.download.action.ChaptersState
import app.download.action.UiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.domain.models.DownloadStatus

internal class LinkSearchFlow(
    private val repository: ChaptersState,
    private val chapterRef: UiEvent,
    private val downloader: ActionProcessor,
) : suspend (FlowCollector<Action?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Action?>) {
        // Returns without emitting if the manga info or its URL is null, and chapterRef must be a
        // CancelDownloadClickEvent.
        val manga = repository.mangaInfo ?: return
        val url = manga.url ?: return

        val chapterUrl = (chapterRef as CancelDownloadClickEvent).chapter.url
        if (repository.downloadStatuses[chapterUrl] == DownloadStatus.SEARCH_LINKS) {
            collector.emit(CancelChapterDownloadByChapterAction(url, chapterUrl))
            return
        }

        // When no download ID is found, nothing is updated or emitted.
        val downloadId = withContext(Dispatchers.IO) {
            DownloadPreferenceFetcher(
                downloader = downloader,
                animeUrl = url,
                sourceUrl = chapterUrl,
            ).invoke(scope = this)
        } ?: return

        withContext(Dispatchers.IO) {
            CancelDownloadAction(
                downloader = downloader,
                downloadId = downloadId,
            ).invoke(scope = this)
        }

        // Emitted only after the status update has finished on IO.
        collector.emit(CancelChapterDownloadAction(downloadId))
    }
}
