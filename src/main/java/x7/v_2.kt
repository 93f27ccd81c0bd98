package x7

import app.player.events.UpdateBatteryInfo
import app.player.events.UpdateClockTime
import app.player.events.UpdateDownloadedEpisodes
import battery.BatteryInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that hands each value on to the player store's source (app.player2.EpisodeLoadSuspend)
 * as the result its kind names: 5 the episodes downloaded for the title, 6 the clock's time, 7 the
 * battery's state; any other kind (8, the episode's load) sends the value as it is. A minified
 * name of the decompiled code; written from its caller.
 */
class v_2(private val sink: ProducerScope<Any?>, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        sink.send(
            when (kind) {
                5 -> UpdateDownloadedEpisodes(value as Set<Int>)
                6 -> UpdateClockTime(value as Long)
                7 -> UpdateBatteryInfo(value as BatteryInfo)
                else -> value
            },
        )
    }
}
