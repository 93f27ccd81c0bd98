package app.gartalin.screen

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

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
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(action: Any?, continuation: Continuation<Unit>): Any? {
        (receiver as GartaLinViewModel).accept(action)
        return Unit
    }
}
