/*
 * Restarts preload tracking by cancelling the tracker's running job and then forwarding every
 * PreloadEvents emission into the producer channel.
 */
package app.player2

import android.support.v4.media.PlayerSetup

import app.flow.ChannelSender
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.flow

/**
 * Перезапуск отслеживания предзагрузки с пересылкой событий в канал
 */
internal class ResetEpisodeState(
    private val playlist: PlayerSetup,
    private val scope: ProducerScope<Any?>
) {

    suspend operator fun invoke() {
        // Отменяем предыдущую предзагрузку
        val tracker = playlist.endAdLoader as PreloadTracker
        tracker.job?.cancel()

        // This call suspends until the preload flow completes, so invoke does not return while
        // events are still arriving.
        flow(PreloadEvents(tracker, null)).collect(ChannelSender(scope, 11))
    }
}
