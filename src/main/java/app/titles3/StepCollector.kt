package app.titles3

import app.ui.action.PlayerEvent
import kotlinx.coroutines.channels.ProducerScope

/**
 * One of TitleSaveAction's streams handing its events to the page's channel ([step] says which
 * stream, 0 to 8). It stood nowhere; written from its caller.
 */
internal class StepCollector(private val step: Int, private val sink: ProducerScope<PlayerEvent>) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        sink.send(value as PlayerEvent)
    }
}
