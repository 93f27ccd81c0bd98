/*
 * Opens the clicked notification's link in a web view by emitting OpenWebView2; a notification
 * with no link emits nothing.
 */
package app.titles3

import app.ui.action.NotificationButtonClick
import app.ui.action.OpenWebView2
import kotlinx.coroutines.flow.FlowCollector

class LinkEmitter(
    private val state: NotificationButtonClick
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        val link = state.notification.link
            ?: return
        collector.emit(
            OpenWebView2(link)
        )
    }
}
