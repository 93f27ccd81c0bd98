package app.list.event

import androidx.paging.PagingData
import text.TextSource

/** The catalogue's main list as TitleListState holds it: its pages, its other rows, its status and title. */
data class MainListViewState(
    val state: PagingData<Any>,
    val items: List<*>,
    val status: ListStatus,
    val title: TextSource?,
)
