package app.list.event

import androidx.paging.PagingData
import text.TextSource

/** The catalogue's main list as TitleListState holds it: its pages, its other rows, its status and title. */
data class MainListViewState(
    val state: PagingData<Any>,
    val items: List<*>,
    val status: ListStatus,
    val title: TextSource,
) {
    /** TitleListState's start: its pages as app.paging.MainItems, which holds the library's PagingData. */
    constructor(state: app.paging.MainItems, items: List<*>, status: ListStatus, title: TextSource) : this(state.pagingData as PagingData<Any>, items, status, title)
}
