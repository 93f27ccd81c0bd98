/*
 * Starts the own server with the given preferences in the caller's context, then passes the result
 * to ServerStoppedHandler with a null third argument.
 */
package app.server

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.own_server.core.OwnServerPreferences
import ru.bramemex.aniblast.server_controller.BoundOwnServerService

internal class ServerStartupCoroutine(
    private val service: BoundOwnServerService,
    private val preferences: OwnServerPreferences
) {
    suspend operator fun invoke() {
        val result = service.ownServer.startServer(preferences)
        // the start result is handled on the main thread
        withContext(Dispatchers.Main) {
            ServerStoppedHandler(result, service, null).invokeSuspend(Unit)
        }
    }
}
