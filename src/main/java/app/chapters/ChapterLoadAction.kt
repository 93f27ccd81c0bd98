/*
 * Runs the chapter screen's loading sequence inside a FlowSink. It dispatches InitAction, then
 * loads the merged local and remote chapter list on Dispatchers.b. It flags the chapter whose url
 * matches the pending current chapter and dispatches the whole list as
 * OfflineChaptersLoadedAction. Only after that does it launch four collectors in the sink's scope:
 * paged content from ChapterSyncAction, download statuses from observeManga, progress rows of
 * DOWNLOADING or QUEUED chapters from a Room query, and per-chapter sizes from
 * observeChaptersByMangaUrl. Each collector hands its values to a forwarder that dispatches them
 * on the event bus.
 */
package app.chapters

import app.coroutine.Dispatchers
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.db.queries.DownloadedChapterRows
import app.library.PendingSelectionParser
import app.download.action.Action
import app.download.action.InitAction
import app.download.action.OfflineChaptersLoadedAction
import app.download.action.UpdateCurrentPosition
import app.coroutines.CoroutineUtils
import app.state.IndexedFlow
import w7.FlowSink
import w7.FlowSinkImpl
import flow.FlowWrapper
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.bramemex.aniblast.domain.models.ChapterData
import kotlinx.coroutines.withContext

internal class ChapterLoadAction(
    private val repository: MangaChaptersProvider,
) {
    /**
     * Runs with the sink as receiver, so every launchIn(this) ties its collector to the sink's
     * coroutine scope. Each cast of this to FlowSinkImpl throws if the sink is any other
     * implementation.
     */
    val invoke: suspend FlowSink.() -> Unit = {
        (this as FlowSinkImpl).eventBus.dispatch(InitAction(repository.mangaInfo))

        val mangaUrl = repository.mangaInfo.url

        val chapterList =
            withContext(Dispatchers.b) { FetchChaptersAction(repository, mangaUrl).invoke() }
        val currentChapter =
            (repository.currentChaptersUseCase.pendingFlow.value as ChapterData?)?.url

        chapterList.forEachIndexed { index, element ->
            if (element.url == currentChapter) {
                // Every element whose url matches is flagged, and its index is dispatched (for
                // example 3 for the fourth chapter). If nothing matches, no UpdateCurrentPosition
                // is sent.
                element.isCurrent = true
                (this as FlowSinkImpl).eventBus.dispatch(UpdateCurrentPosition(index))
            }
        }

        (this as FlowSinkImpl).eventBus.dispatch(OfflineChaptersLoadedAction(chapterList))

        val dataFlow = FlowWrapper(ChapterSyncAction(repository, mangaUrl).invoke)
        dataFlow.onEach { EventForwarder(this).invoke(it as Action) }.launchIn(this)

        val progressFlow = repository.chapterRepository.observeManga(mangaUrl)
        progressFlow.onEach(MapStateForwarder(this).invoke).launchIn(this)

        // progress of the chapters of this manga that are still downloading or queued
        val dao = (repository.chapterRepository.downloadRepository as PendingSelectionParser).database
            .downloadedChapterDao()
        val statement =
            RoomSQLiteQuery.acquire(
                "SELECT chapterUrl, progress FROM downloadedChapter WHERE mangaUrl = ? AND (status = 'DOWNLOADING' OR status = 'QUEUED')",
                1,
            )
        statement.bindString(1, mangaUrl)
        val downloadChapters =
            CoroutinesRoom.createFlow(dao.__db, false, arrayOf("downloadedChapter"), DownloadedChapterRows<Any?>(dao.__db, statement, 10))

        IndexedFlow(downloadChapters, 14).flowOn(Dispatchers.b)
            .onEach { MapSnapshotForwarder(this).invoke(it as Map<String, Int>) }
            .launchIn(this)

        val getAllDownloadedChapters = dao.observeChaptersByMangaUrl(mangaUrl)

        IndexedFlow(getAllDownloadedChapters, 17).distinctUntilChanged().flowOn(Dispatchers.b)
            .onEach { MapUpdateForwarder(this).invoke(it as Map<String, Long>) }
            .launchIn(this)
    }
}
