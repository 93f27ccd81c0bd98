package app.favorites.screen

import app.flows.AcceptRef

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
) : AcceptRef(arity, receiver, owner, name, signature, flags) {
    override fun accept(action: Any?) {
        (receiver as FavoriteFiltersViewModel).accept(action)
    }
}
