package app.favorites.screen

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * The compiled reference viewModel::accept that ScreenViewModelFactory case 4 hands to FlowUtils.onEach:
 * each action of the sheet's actions reaches its view model. Stood nowhere; written from that call.
 */
class FavoriteFiltersAcceptRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(action: Any?, continuation: Continuation<Unit>): Any? {
        (receiver as FavoriteFiltersViewModel).accept(action)
        return Unit
    }
}
