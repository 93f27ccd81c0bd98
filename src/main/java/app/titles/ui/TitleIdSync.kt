/*
 * Collects the ids of the lists in the manage state and, if there are any, resets them in the list
 * store on the IO dispatcher; an empty state does nothing.
 */
package app.titles.ui

import app.library.TitleListReset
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
        if (listsIds.isNotEmpty()) {
            val listStore = actionReducer.repository.listStore
            withContext(Dispatchers.IO) {
                TitleListReset(listStore, listsIds)()
            }
        }
    }
}
