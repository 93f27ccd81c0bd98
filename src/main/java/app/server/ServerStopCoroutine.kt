/*
 * Stops the server while holding the service mutex, then reports Disconnected and stops the
 * service itself; the status report runs after the lock is released.
 */
package app.server

import android.util.Log
import kotlinx.coroutines.sync.withLock
import network.state.ConnectionState
import ru.bramemex.aniblast.server_controller.BoundOwnServerService

internal class ServerStopCoroutine(private val service: BoundOwnServerService) {
    suspend operator fun invoke() {
        Log.i("BoundOwnServerService", "Stopping Server")
        service.mutex.withLock {
            BoundOwnServerService.stopServer(service)
        }
        BoundOwnServerService.onStatusChanged(service, ConnectionState.Disconnected)
        service.stopSelf()
    }
}
