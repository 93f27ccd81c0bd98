/*
 * Looks up, on the IO dispatcher, a download ID for an anime URL and a chapter's source URL
 * through DownloadedChapterIdQuery.
 */
package app.chapters

import app.library.DownloadedChapterIdQuery
import app.library.PendingSelectionParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DownloadPreferenceFetcher(
    private val downloader: ActionProcessor,
    private val animeUrl: String,
    private val sourceUrl: String,
) : suspend (CoroutineScope) -> Long? {
    override suspend fun invoke(scope: CoroutineScope): Long? {
        // Its result, which may be null, is returned as it is; the scope passed in is not used.
        return withContext(Dispatchers.IO) {
            DownloadedChapterIdQuery(
                downloadStore = (downloader.chapterRepository.downloadRepository as PendingSelectionParser),
                animeUrl = animeUrl,
                sourceUrl = sourceUrl,
            )
        }
    }
}
