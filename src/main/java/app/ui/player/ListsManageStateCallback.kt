/*
 * Passes each ListsManageStateUpdate straight to the view model's dispatch.
 */
package app.ui.player

import app.ui.player.ScopedViewModelFactory as ListsManageViewModel
import app.lists.manage.ListsManageStateUpdate

class ListsManageStateCallback(
    private val viewModel: ListsManageViewModel,
) {
    suspend fun invoke(stateUpdate: ListsManageStateUpdate) {
        viewModel.dispatch(stateUpdate)
    }
}
