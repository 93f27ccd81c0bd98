package app.lists.screen

import app.lists.manage.ListsManageStateUpdate
import app.flows.AcceptRef

/**
 * The reference ListsManageViewModel::accept that app.ui.screens.ScreenViewModelFactory case 7
 * collects the screen's actions with: each action goes to the view model's accept.
 */
class ListsManageAcceptRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AcceptRef(arity, receiver, owner, name, signature, flags) {
    override fun accept(action: Any?) {
        (receiver as ListsManageViewModel).accept(action as ListsManageStateUpdate)
    }
}
