package app.gartalin.screen

import app.flows.AcceptRef

/**
 * The reference GartaLinViewModel::accept that app.ui.screens.ScreenViewModelFactory case 8
 * collects the episode list's actions with: each action goes to the view model's accept.
 */
class GartaLinAcceptRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AcceptRef(arity, receiver, owner, name, signature, flags) {
    override fun accept(action: Any?) {
        (receiver as GartaLinViewModel).accept(action)
    }
}
