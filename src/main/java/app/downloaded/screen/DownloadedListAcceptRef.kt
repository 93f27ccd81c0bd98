package app.downloaded.screen

import app.downloaded.list.ListIntent
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * The reference DownloadedListViewModel::accept that app.ui.screens.ScreenViewModelFactory case 3
 * collects the activity's download actions with: each action goes to the view model's accept.
 */
class DownloadedListAcceptRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(action: Any?, continuation: Continuation<Unit>): Any? {
        (receiver as DownloadedListViewModel).accept(action as ListIntent)
        return Unit
    }
}
