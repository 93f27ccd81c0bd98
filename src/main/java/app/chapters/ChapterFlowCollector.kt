package app.chapters

import app.paging.MainItems
import app.playlist2.MangaSource
import audio.PlayerUtils
import w7.FlowSink
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.u_2

/**
 * Re-emits each upstream MainItems with a DownloadOnceContinuation attached, built from a chapter
 * list fetched again on every emission.
 */
internal class ChapterFlowCollector(
    private val upstream: FlowCollector<MainItems>,
    private val repository: MangaChaptersProvider,
    private val mangaUrl: String,
    private val scope: FlowSink,
) : FlowCollector<MainItems> {
    override suspend fun emit(value: MainItems) {
        // The cast throws ClassCastException if the source is not a MangaSource.
        val mangaRepository = repository.chaptersUseCase.source as MangaSource
        val chapterList = mangaRepository.getChapters(mangaUrl)
        val downloadJob = u_2()

        val flow =
            PlayerUtils.copyWithOverride(
                value,
                DownloadOnceContinuation(
                    repository,
                    scope,
                    downloadJob,
                    chapterList,
                ),
            )

        upstream.emit(flow)
    }
}
