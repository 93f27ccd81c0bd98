/*
 * Runs MangaSyncTask on the IO dispatcher for the chapter of a delete click, against the download
 * repository.
 */
package app.chapters

import app.download.action.DeleteDownloadClickEvent
import app.download.action.UiEvent
import app.library.MangaSyncTask
import app.library.PendingSelectionParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ClearLinksAction(
    private val downloader: ActionProcessor,
    private val chapterRef: UiEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws if chapterRef is not a DeleteDownloadClickEvent or the repository is not a
        // PendingSelectionParser; the scope argument is not used.
        val url = (chapterRef as DeleteDownloadClickEvent).chapter.url
        withContext(Dispatchers.IO) {
            MangaSyncTask(
                repository = (downloader.chapterRepository.downloadRepository as PendingSelectionParser),
                url = url,
            ).invoke()
        }
    }
}
