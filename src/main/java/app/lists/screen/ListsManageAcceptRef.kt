package app.lists.screen

import app.lists.manage.ListsManageStateUpdate
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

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
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(action: Any?, continuation: Continuation<Unit>): Any? {
        (receiver as ListsManageViewModel).accept(action as ListsManageStateUpdate)
        return Unit
    }
}
