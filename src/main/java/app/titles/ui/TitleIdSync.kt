package app.titles.ui

import app.lists.manage.ListsManageState
import app.titlelist.ActionReducer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TitleIdSync(
    private val state: ListsManageState,
    private val actionReducer: ActionReducer
) {
    suspend operator fun invoke() {
        val listsIds = state.lists.map { it.id }
        // With no lists, the reorder is skipped. Otherwise it runs on IO and this call suspends
        // until it finishes.
        if (listsIds.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                actionReducer.repository.reorderLists(listsIds)
            }
        }
    }
}
