package app.reader

import app.player.sources.StepCollector
import app.library.MangaRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.withContext
import reader.ContentLoaded
import reader.EnableChangePosition
import reader.FastScrollToPosition
import ru.bramemex.aniblast.domain.models.ChapterData
import ru.bramemex.aniblast.domain.models.mangaReader.ReaderConfig
import app.chronology2.TitleChronologyLoader
import app.titles5.FlowHolder
import app.titles5.DownloadRepositoryImpl
import kotlinx.coroutines.flow.Flow
import app.library.SaveChapterHistory

/**
 * Отвечает за чтение данных главы и контента.
 */
class ChapterReader(
    val settings: TitleChronologyLoader,
    val apiClient: MangaRepositoryImpl,
    val currentChaptersUseCase: FlowHolder,
    val chapterStore: DownloadRepositoryImpl
) {
    suspend fun emitChapterStates(
        collector: ProducerScope<Any?>,
        data: ChapterData,
        config: ReaderConfig,
        mangaInfo: ru.bramemex.aniblast.domain.models.MangaInfo,
        restoreSavedPosition: Boolean
    ) {
        val currentPage = withContext(Dispatchers.IO) {
            CurrentPageLoader(this@ChapterReader, mangaInfo, data).load()
        }
        // The saved page is clamped into range, e.g. 12 with 10 pages becomes 9; a missing page
        // gives 0.
        val page = currentPage?.coerceAtLeast(0)?.coerceAtMost(data.pages.size - 1) ?: 0
        // The saved position is restored only when asked (a normal open); a preload opens the
        // chapter at page 0.
        val chapter = data.copy(currentPage = if (restoreSavedPosition) page else 0)

        currentChaptersUseCase.pendingState.value = chapter
        collector.send(ContentLoaded(chapter))

        // The history flow is launched in the producer scope, so it runs alongside the steps below
        // and stops when that scope is cancelled.
        createChapterFlow(mangaInfo = mangaInfo, chapterData = chapter).onEach {
            collector.send(it)
        }.launchIn(collector)
        // The scroll is sent 200 ms after ContentLoaded, and position changes are re-enabled 400
        // ms after the scroll.
        delay(200L)
        collector.send(FastScrollToPosition(chapter.currentPage, config))
        delay(400L)
        collector.send(EnableChangePosition(true))
    }

    /**
     * Saves the chapter (with its page) to the history on IO, then reports MangaChapterSaved
     * (StepCollector step 8: RoutingCollector's mode 7). The IO dispatcher is applied both before and after StepCollector.
     */
    @Suppress("UNCHECKED_CAST")
    fun createChapterFlow(mangaInfo: ru.bramemex.aniblast.domain.models.MangaInfo, chapterData: ru.bramemex.aniblast.domain.models.ChapterData): Flow<Any> {
        val currentChapter = ru.bramemex.aniblast.domain.models.MangaChapter(
            mangaInfo,
            chapterData
        )
        return SaveChapterHistory(apiClient, currentChapter).invoke()
                .flowOn(Dispatchers.IO).let {
                    StepCollector(it, 8)
                }.flowOn(Dispatchers.IO) as Flow<Any>
    }
}
