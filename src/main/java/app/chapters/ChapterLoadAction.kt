package app.chapters

import app.coroutine.Dispatchers
import app.db.queries.DownloadQueryCallable
import app.download.action.InitAction
import app.download.action.OfflineChaptersLoadedAction
import app.download.action.UpdateCurrentPosition
import app.coroutines.CoroutineUtils
import app.room.RoomStatement
import app.state.IndexedFlow
import w7.FlowSink
import w7.FlowSinkImpl
import flow.FlowWrapper
import kotlinx.coroutines.withContext

/**
 * Loads offline chapters for repository.mangaInfo, then forwards the sync, status, progress and
 * size streams into this sink's event bus.
 */
internal class ChapterLoadAction(
    private val repository: MangaChaptersProvider,
) {
    /**
     * Dispatch order is InitAction, then any UpdateCurrentPosition, then
     * OfflineChaptersLoadedAction. Only after that are the four observers launched in this scope.
     * The progress query binds mangaUrl as parameter 1 and keeps only DOWNLOADING or QUEUED rows.
     */
    val invoke: suspend FlowSink.() -> Unit = {
        (this as FlowSinkImpl).eventBus.dispatch(InitAction(repository.mangaInfo))

        val mangaUrl = repository.mangaInfo.url

        val chapterList =
            withContext(Dispatchers.b) { FetchChaptersAction(repository, mangaUrl).invoke() }
        val currentChapter =
            repository.currentChaptersUseCase.chaptersUseCase.source.value?.url

        chapterList.forEachIndexed { index, element ->
            if (element.url == currentChapter) {
                // Every chapter whose url matches is marked and dispatched. With duplicate urls,
                // the last dispatched position is the highest matching index.
                element.current = true
                (this as FlowSinkImpl).eventBus.dispatch(UpdateCurrentPosition(index))
            }
        }

        (this as FlowSinkImpl).eventBus.dispatch(OfflineChaptersLoadedAction(chapterList))

        val dataFlow = FlowWrapper(ChapterSyncAction(repository, mangaUrl).invoke)
        CoroutineUtils.launchIn(CoroutineUtils.onEach(EventForwarder(this).invoke, dataFlow), this)

        val progressFlow = repository.chapterRepository.observeManga(mangaUrl)
        CoroutineUtils.launchIn(CoroutineUtils.onEach(MapStateForwarder(this).invoke, progressFlow), this)

        // progress of the chapters of this manga that are still downloading or queued
        val dao = repository.chapterRepository.downloadRepository.database
            .downloadedChapterDao()
        val statement =
            RoomStatement.acquire(
                1,
                "SELECT chapterUrl, progress FROM downloadedChapter WHERE mangaUrl = ? AND (status = 'DOWNLOADING' OR status = 'QUEUED')",
            )
        statement.bindString(1, mangaUrl)
        val downloadChapters =
            CoroutineUtils.createFlow(dao.db, arrayOf("downloadedChapter"), DownloadQueryCallable(dao, statement, 10))

        CoroutineUtils.launchIn(
            CoroutineUtils.onEach(
                MapSnapshotForwarder(this).invoke,
                CoroutineUtils.flowOn(IndexedFlow(downloadChapters, 14), Dispatchers.b),
            ),
            this,
        )

        val getAllDownloadedChapters = repository.chapterRepository.downloadRepository.database
            .downloadedChapterDao()
            .observeChaptersByMangaUrl(mangaUrl)

        CoroutineUtils.launchIn(
            CoroutineUtils.onEach(
                MapUpdateForwarder(this).invoke,
                CoroutineUtils.flowOn(
                    CoroutineUtils.distinctUntilChanged(IndexedFlow(getAllDownloadedChapters, 17)),
                    Dispatchers.b,
                ),
            ),
            this,
        )
    }
}
