package app.pagelists

import listdialog.UiEvent
import app.flows.AcceptRef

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
) : AcceptRef(arity, receiver, owner, name, signature, flags) {
    override fun accept(action: Any?) {
        (receiver as TitlePageListsViewModel).accept(action as UiEvent)
    }
}
