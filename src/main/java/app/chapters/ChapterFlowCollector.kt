package app.chapters

import androidx.paging.PagingData
import androidx.paging.map
import app.playlist2.MangaSource
import w7.FlowSink
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import ru.bramemex.aniblast.domain.models.Chapter

/**
 * Re-emits each upstream page list with ChapterCurrentMarker mapped over it, built from a chapter
 * list fetched again on every emission.
 */
internal class ChapterFlowCollector(
    private val upstream: FlowCollector<PagingData<Chapter>>,
    private val repository: MangaChaptersProvider,
    private val mangaUrl: String,
    private val scope: FlowSink,
) : FlowCollector<PagingData<Chapter>> {
    override suspend fun emit(value: PagingData<Chapter>) {
        // The cast throws ClassCastException if the source is not a MangaSource.
        val mangaRepository = repository.chaptersUseCase.source as MangaSource
        val chapterList = mangaRepository.getChapters(mangaUrl)
        val pageIndex = Ref.IntRef()

        val flow = value.map(ChapterCurrentMarker(repository, scope, pageIndex, chapterList))

        upstream.emit(flow)
    }
}
