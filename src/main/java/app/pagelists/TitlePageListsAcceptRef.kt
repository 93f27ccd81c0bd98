package app.pagelists

import listdialog.UiEvent
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * The reference TitlePageListsViewModel::accept that app.ui.screens.ScreenViewModelFactory case 11
 * collects the sheet's actions with: each action goes to the view model's accept.
 */
class TitlePageListsAcceptRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(action: Any?, continuation: Continuation<Unit>): Any? {
        (receiver as TitlePageListsViewModel).accept(action as UiEvent)
        return Unit
    }
}
