/*
 * Deletes all downloaded episodes or chapters of one title. It looks up the title's active
 * download ids on the IO dispatcher and sends a cancel intent for each through the download
 * dispatcher. After a short wait it deletes the stored items by url. Nothing is emitted to the
 * collector.
 */
package app.titles3

import kotlinx.coroutines.flow.FlowCollector

import app.ui.action.DeleteAllDownloadsClick
import app.ui.action.TitlePageState
import app.ui.action.UiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.library.ActiveDownloadLookup
import app.library.MangaDownloadQuery
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.file_download.manga.MangaDownloadService
import ru.bramemex.aniblast.file_download.video.VideoDownloadService

class TitleDownloadTask(
    private val titleState: TitlePageState,
    private val services: TitleActionReducer,
    private val request: UiEvent,
) : suspend (FlowCollector<Any>) -> Unit {
    // (run as the reducer's ColdFlow block: it emits nothing)
    override suspend fun invoke(collector: FlowCollector<Any>) {
        // A null type stops here, and any type other than anime or manga returns through the else
        // branch.
        val type = titleState.titleType ?: return
        // Throws ClassCastException unless the request is a DeleteAllDownloadsClick.
        val url = (request as DeleteAllDownloadsClick).url
        val repository = services.settingsUseCase.downloadRepository
        val context = services.downloadDispatcher.context
        when (type) {
            TitleType.ANIME -> {
                // An empty id list skips both the cancel intents and the wait, so deletion starts
                // at once.
                val videoIds = withContext(Dispatchers.IO) { ActiveDownloadLookup(repository, url).lookup() }
                videoIds.forEach { id ->
                    services.downloadDispatcher.ensureStarted(VideoDownloadService.cancelIntent(context, id))
                }
                // The 500 ms pause gives the service time to act on the cancel intents before the
                // episodes it may still be writing are deleted.
                if (videoIds.isNotEmpty()) delay(500)
                services.settingsUseCase.deleteEpisodes(url)
            }
            TitleType.MANGA -> {
                val mangaIds = withContext(Dispatchers.IO) { MangaDownloadQuery(repository, url).lookup() }
                mangaIds.forEach { id ->
                    services.downloadDispatcher.ensureStarted(MangaDownloadService.cancelIntent(context, id))
                }
                if (mangaIds.isNotEmpty()) delay(500)
                services.settingsUseCase.deleteChapters(url)
            }
            else -> return
        }
    }
}
