package app.downloaded.screen

import app.downloaded.list.ListIntent
import app.flows.AcceptRef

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
) : AcceptRef(arity, receiver, owner, name, signature, flags) {
    override fun accept(action: Any?) {
        (receiver as DownloadedListViewModel).accept(action as ListIntent)
    }
}
