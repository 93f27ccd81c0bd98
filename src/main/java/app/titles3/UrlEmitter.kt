/*
 * Opens the lists bottom sheet for the title, passing its type, a URL and the title info, which
 * may be null.
 */
package app.titles3

import app.ui.action.OpenListsBottomSheet2
import app.ui.action.TitlePageState
import kotlinx.coroutines.flow.FlowCollector

class UrlEmitter(
    private val state: TitlePageState
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        val type = state.titleType ?: return
        // The info's URL takes precedence over the page URL; if neither is set, nothing is
        // emitted.
        val url = state.titleInfo?.url ?: state.url ?: return
        collector.emit(
            OpenListsBottomSheet2(
                type,
                url,
                state.titleInfo
            )
        )
    }
}
