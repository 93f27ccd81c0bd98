/*
 * Deletes a downloaded title once deletion is confirmed: it looks up the title's download ids on
 * the IO dispatcher, starts the video or manga service's cancel intent for each id, pauses half a
 * second if any were found, then deletes the stored episodes or chapters and emits DeleteDone. The
 * intent must be DeleteConfirmed or the cast throws.
 */
package actions

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.downloaded.list.DeleteConfirmed
import app.downloaded.list.DeleteDone
import app.downloaded.list.ListIntent
import app.downloaded.list.ListResult
import app.library.ActiveDownloadLookup
import app.library.MangaDownloadQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.file_download.manga.MangaDownloadService
import ru.bramemex.aniblast.file_download.video.VideoDownloadService

class TitleDownloadWorker(private val source: ListIntent, private val deps: ActionReducer) : suspend (ProducerScope<Any?>) -> Unit {
    /** The block flows.BlockFlow runs (ActionReducer builds it over this): run, sending into the flow. */
    override suspend fun invoke(scope: ProducerScope<Any?>) = run(FlowCollector { scope.send(it) })

    suspend fun run(collector: FlowCollector<ListResult>) {
        val title = (source as DeleteConfirmed).title
        val titleUrl = title.url
        val repository = deps.repository
        when (title.titleType) {
            TitleType.ANIME -> {
                val repo = repository.downloadRepository
                val ids = withContext(Dispatchers.IO) {
                    ActiveDownloadLookup(repo, titleUrl).lookup()
                }
                // The companion's cancelIntent is passed by reference as the (Context, Long) ->
                // Intent builder.
                deleteDownloadFiles(ids, VideoDownloadService.Companion::cancelIntent)
                // The pause runs only when cancels were started, so a title with no ids is deleted
                // at once.
                if (ids.isNotEmpty()) delay(500L)
                repository.deleteEpisodes(titleUrl)
            }
            TitleType.MANGA -> {
                val repo = repository.downloadRepository
                val ids = withContext(Dispatchers.IO) {
                    MangaDownloadQuery(repo, titleUrl).lookup()
                }
                deleteDownloadFiles(ids, MangaDownloadService.Companion::cancelIntent)
                if (ids.isNotEmpty()) delay(500L)
                repository.deleteChapters(titleUrl)
            }
            else -> Unit
        }
        // Emitted for every type, including those with no delete work.
        collector.emit(DeleteDone.INSTANCE)
    }

    /**
     * Starts the service's cancel for each id, each converted to Long; an empty list starts none.
     */
    private fun deleteDownloadFiles(ids: List<Number>, converter: (Context, Long) -> Intent) {
        // Every intent is started as a foreground service from the dispatcher's context; ids [3,
        // 7] start two, converted to 3L and 7L.
        val context = deps.downloadDispatcher.context
        for (id in ids) {
            ContextCompat.startForegroundService(context, converter(context, id.toLong()))
        }
    }
}
