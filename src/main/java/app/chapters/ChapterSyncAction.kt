package app.chapters

import app.coroutine.Dispatchers
import app.coroutines.CoroutineUtils
import app.paging.ListSource
import app.paging.LoadStateHolder
import app.paging.MainItems
import app.paging.PagedSource
import app.paging.PagingConfig
import app.paging.PagingEventHandler
import app.paging.ThrottleSource
import app.tasks.TaskLambda
import app.utils.EmptyList
import w7.FlowSink
import com.bumptech.glide.d_2
import flow.CatalogFlow
import flow.CloseEvent
import flow.CombinedFlow
import flow.SharingMode

internal class ChapterSyncAction(
    private val repository: MangaChaptersProvider,
    private val mangaUrl: String,
) {
    /**
     * Loader pages are 11 items, while PagingConfig uses 40. stateIn starts from an empty list
     * with default sync and download states, so collectors get a value before the first page
     * loads. The combined state and ThrottleSource output is debounced with 100 before CloseEvent
     * collects it.
     */
    val invoke: suspend FlowSink.() -> Unit = {
        val config = PagingConfig(pageSize = 40)
        val tasklambda =
            TaskLambda(repository, pageSize = 11, url = mangaUrl)
        val pagedSource = PagedSource(tasklambda)

        val fol = LoadStateHolder(pagedSource, config = config).flow
        val pagedDataFlow = ListsManageViewModel(fol, repository, mangaUrl, this)
        val stateFolder =
            d_2.k(CoroutineUtils.flowOn(pagedDataFlow, Dispatchers.b), this)

        val sharingMode = SharingMode.DEFAULT
        val cachedChapters = CoroutineUtils.pager(ListSource(EmptyList, null))
        val defaultValue =
            MainItems(cachedChapters, MainItems.defaultSyncState, MainItems.defaultDownloadStates, PagingEventHandler)
        val stateFlow =
            CoroutineUtils.stateIn(
                pipeline = stateFolder,
                scope = this,
                started = sharingMode,
                initialValue = defaultValue,
            )

        val emptyFollower = CombinedFlow(EmitNothingAction(this), stateFlow)
        val combinedFlow =
            CatalogFlow(
                emptyFollower,
                ThrottleSource(this),
            )
        val pipe = CoroutineUtils.debounce(combinedFlow, 100)
        val myColenct = CloseEvent(this, 3)

        pipe.collect(collector = myColenct)
    }
}
