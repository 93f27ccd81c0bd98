/*
 * Loads a reader chapter and reports its progress as states on a shared flow. loadChapterState
 * emits LOADING, asks ChapterRepository for the chapter, then emits either NextChapterAppended or
 * an ERROR status. sendLoadRequest queues requests in the events channel for whatever code reads
 * them. Collectors of stateHolder see the emitted states in order, but only those emitted after
 * they subscribed, since the flow keeps no replay.
 */
package app.monetization

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import logging.logError
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.mangaReader.ReaderConfig
import app.reader.ChapterReader
import reader.NextChapterAppended
import reader.PrefetchStatus
import reader.SetPrefetchStatus

/**
 * Фасад загрузки глав в читалке.
 *
 * Запросы на загрузку проходят через [events], состояние публикуется в [stateHolder].
 */
class ChapterLoader(
    internal val dataSource: ChapterReader,
    private val repository: ChapterRepository,
) {
    @JvmField
    var scope: CoroutineScope? = null
    var lastUpdated: Long = 0L

    @Volatile
    @JvmField
    var currentJob: Job? = null
    /**
     * The buffer is unlimited, so trySend in sendLoadRequest never fails for lack of space and
     * only fails once the channel is closed.
     */
    internal val events = Channel<LoadRequest>(Channel.UNLIMITED)
    /**
     * With no replay, a state emitted while nobody collects is lost; the 64 extra slots let emit
     * return without waiting while slow collectors fall up to 64 items behind.
     */
    internal val stateFlow = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    val stateHolder: SharedFlow<Any> = stateFlow.asSharedFlow()

    /**
     * Загружает главу через [repository] и публикует результат в [stateFlow].
     */
    suspend fun loadChapterState(request: PrefetchTarget) {
        // LOADING goes out before the repository call so collectors can show progress for the
        // whole load.
        stateFlow.emit(SetPrefetchStatus(PrefetchStatus.LOADING))
        try {
            try {
                val state = when (val result = repository.loadChapter(request.mangaInfo, request.chapterUrl)) {
                    is Success -> NextChapterAppended(result.chapter)
                    else -> SetPrefetchStatus(PrefetchStatus.ERROR)
                }
                stateFlow.emit(state)
            } catch (e: CancellationException) {
                // Cancellation is not reported as an ordinary failure here, but the outer catch
                // still sees it.
                throw e
            } catch (e: Throwable) {
                logError(javaClass, "FlowError", e, "")
                // A failed repository call ends here: it emits ERROR and returns normally, with no
                // exception reaching the caller.
                stateFlow.emit(SetPrefetchStatus(PrefetchStatus.ERROR))
            }
        } catch (e: Throwable) {
            // при отмене или сбое состояние обновляется вне отмены
            withContext(NonCancellable) {
                // NonCancellable lets this emit run even while the coroutine is being cancelled.
                // Without it, emit would throw at once.
                stateFlow.emit(SetPrefetchStatus(PrefetchStatus.ERROR))
            }
            // A cancelled load emits LOADING, then this ERROR, then the CancellationException
            // travels on to the caller.
            throw e
        }
    }

    fun sendLoadRequest(
        key: String?,
        mangaInfo: MangaInfo?,
        config: ReaderConfig,
        cacheOnly: Boolean,
    ) {
        val request = LoadRequest(key, mangaInfo, config, cacheOnly)
        events.trySend(request)
    }
}
