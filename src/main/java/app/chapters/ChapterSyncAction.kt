package app.chapters

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.coroutine.Dispatchers
import app.download.action.Action
import app.download.action.ContentLoadedAction
import app.tasks.TaskLambda
import w7.FlowSink
import w7.FlowSinkImpl
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import ru.bramemex.aniblast.domain.models.Chapter

/**
 * The chapter list's pages of one manga, on androidx Paging (the decompiled MainItems, PagingConfig,
 * PagedSource, LoadStateHolder and stateIn/cachedIn helpers are Paging's own classes).
 */
internal class ChapterSyncAction(
    private val repository: MangaChaptersProvider,
    private val mangaUrl: String,
) {
    /**
     * PagingConfig asks for 40 items a load. stateIn starts from an empty list, so collectors get a
     * value before the first page loads. The loading action goes into the sink
     * first; each paged list, debounced with 100, is dispatched as ContentLoadedAction.
     */
    val invoke: suspend FlowSink.() -> Unit = {
        val sink = this
        val config = PagingConfig(pageSize = 40)
        // TaskLambda 11 builds the paging source of mangaUrl's chapter pages.
        @Suppress("UNCHECKED_CAST")
        val pager = Pager(config) { TaskLambda(repository, 11, mangaUrl).invoke() as PagingSource<Int, Chapter> }
        @Suppress("UNCHECKED_CAST")
        val pagedDataFlow = FlowDelegate(pager.flow, repository, mangaUrl, sink, 0) as kotlinx.coroutines.flow.Flow<PagingData<Chapter>>
        val stateFolder = pagedDataFlow.flowOn(Dispatchers.b).cachedIn(this)

        val stateFlow = stateFolder.stateIn(this, SharingStarted.Eagerly, PagingData.empty())

        val emptyFollower = stateFlow.onStart { EmitNothingAction(sink).invoke(sink as kotlinx.coroutines.flow.FlowCollector<Action?>) }
        emptyFollower.debounce(100).collect { (sink as FlowSinkImpl).eventBus.dispatch(ContentLoadedAction(it)) }
    }
}
