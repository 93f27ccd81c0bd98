/*
 * Starts the server unless the shared status already reads Connected, holding the service mutex
 * during the start, then reports Connected; on any exception it reports Failed and calls
 * observeStatus.
 */
package app.server

import android.util.Log
import kotlinx.coroutines.sync.withLock
import network.state.ConnectionState
import ru.bramemex.aniblast.server_controller.BoundOwnServerService

internal class ServerStartCoroutine(private val service: BoundOwnServerService) {
    suspend operator fun invoke() {
        Log.i("BoundOwnServerService", "Starting")
        if (BoundOwnServerService.status == ConnectionState.Connected) {
            Log.w("BoundOwnServerService", "Server already connected")
            return
        }
        try {
            // The mutex keeps this start from overlapping a stop that runs under the same lock.
            service.mutex.withLock {
                BoundOwnServerService.startServer(service)
            }
            BoundOwnServerService.onStatusChanged(service, ConnectionState.Connected)
        } catch (exception: Exception) {
            Log.e("BoundOwnServerService", "Failed to start Server", exception)
            BoundOwnServerService.onStatusChanged(service, ConnectionState.Failed)
            service.observeStatus()
        }
    }
}
