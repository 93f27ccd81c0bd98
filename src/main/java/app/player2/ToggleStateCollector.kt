/*
 * Derives the playing flag from a player callback: it is true only when playWhenReady is set and
 * the playback state is neither 1 nor 4.
 */
package app.player2

import app.player.events.PlayWhenReadyChanged
import app.player.events.UpdatePlaying
import kotlinx.coroutines.flow.FlowCollector

class ToggleStateCollector(
    private val flags: PlayWhenReadyChanged,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val isReadyOrBuffering = flags.playbackState != 1 && flags.playbackState != 4

        val shouldBePlaying = isReadyOrBuffering && flags.playWhenReady
        collector.emit(UpdatePlaying(shouldBePlaying))
    }
}
