/*
 * Turns a click into one action for the host's onAction, chosen by the kind given at construction;
 * three of the kinds send the title's url.
 */
package app.titles2

import app.ui.action.ClearHistoryClick
import app.ui.action.CopyTitleInfoLinkClick
import app.ui.action.DeleteAllDownloadsClick
import app.ui.action.OpenInShikimoriClick
import app.ui.action.PlayClick
import app.ui.action.SelectSeriaClick

class DetailActions(private val host: PlaybackControlsItem, private val kind: Int) : () -> Any {
    private object Kind {
        const val ON_CLEAR_HISTORY_CLICK = 0
        const val ON_CLEAR_HISTORY_ITEM_COPY_URL = 1
        const val ON_DELETE_ALL = 2
        const val ON_OPEN_SHIKI = 3
        const val ON_SELECT_SERIA = 4
    }
    override operator fun invoke(): Unit {
        // host.titleInfo is read at each invocation, so the url comes from the title the host
        // holds at click time.
        when (kind) {
            Kind.ON_CLEAR_HISTORY_CLICK -> host.onAction(ClearHistoryClick(host.titleInfo.url))
            Kind.ON_CLEAR_HISTORY_ITEM_COPY_URL -> host.onAction(CopyTitleInfoLinkClick(host.titleInfo.url))
            Kind.ON_DELETE_ALL -> host.onAction(DeleteAllDownloadsClick(host.titleInfo.url))
            // Sends nothing when there is no shiki link or the link has no url.
            Kind.ON_OPEN_SHIKI -> host.titleInfo.shikiLink?.url?.let { host.onAction(OpenInShikimoriClick(it)) }
            // Any kind outside 0 to 4 falls through to PlayClick.
            Kind.ON_SELECT_SERIA -> host.onAction(SelectSeriaClick.INSTANCE)
            else -> host.onAction(PlayClick.INSTANCE)
        }
    }
}
