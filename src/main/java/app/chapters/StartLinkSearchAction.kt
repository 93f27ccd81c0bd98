/*
 * Clears links for a deleted chapter by running ClearLinksAction on the IO dispatcher; nothing is
 * emitted to the collector.
 */
package app.chapters

import app.download.action.Action
import app.download.action.UiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class StartLinkSearchAction(
    private val downloader: ActionProcessor,
    private val chapterRef: UiEvent,
) : suspend (FlowCollector<Action?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Action?>) {
        withContext(Dispatchers.IO) {
            // ClearLinksAction switches to IO again on its own.
            ClearLinksAction(downloader, chapterRef).invoke(scope = this)
        }
    }
}
