/*
 * Drives the app's ServerConnectionManager against a BoundOwnServerService that Robolectric
 * creates and registers as the bind target, so startServer and stopServer reach a real service
 * instance. A free loopback port is first written to the app's preferences. Each call is followed
 * by awaitStatus, which polls the service's static status and the last broadcast action. Between
 * start and stop, the test waits until the port accepts a connection.
 */
package app.server

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import network.state.ConnectionState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.bramemex.aniblast.App
import ru.bramemex.aniblast.server_controller.BoundOwnServerService

/** The app's ServerConnectionManager binds BoundOwnServerService, which runs the own server and broadcasts its status. */
@RunWith(RobolectricTestRunner::class)
class ServerConnectionManagerTest {
    @Test
    fun startAndStopThroughTheBoundService() {
        val app = RuntimeEnvironment.getApplication() as App
        // Opening and closing a ServerSocket on port 0 yields a port that was free a moment ago.
        // Another process could still take it before the server binds.
        val port = ServerSocket(0).use { it.localPort }
        // commit writes synchronously, so the address and port are stored before the service is
        // created.
        app.getSharedPreferences("aniblast_preferences", 0).edit()
            .putString("aniblast_server_ip", InetAddress.getLoopbackAddress().hostAddress).putInt("aniblast_server_port", port).commit()
        val service = Robolectric.buildService(BoundOwnServerService::class.java).create().get()
        // Robolectric hands this binder to any bindService call for that component, so the manager
        // reaches this exact instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, BoundOwnServerService::class.java), service.onBind(Intent()))

        app.serverConnectionManager.startServer()
        awaitStatus(ConnectionState.Connected, "ru.bramemex.aniblast.STARTED")
        // Connected is reported as the start is launched; a stop before the server listens finds nothing to stop.
        val end = System.currentTimeMillis() + 10_000
        // Retries a connect every 20 ms for up to ten seconds. A timeout does not fail the test
        // here; the loop simply ends.
        while (runCatching { Socket(InetAddress.getLoopbackAddress(), port).close() }.isFailure && System.currentTimeMillis() < end) Thread.sleep(20)

        app.serverConnectionManager.stopServer()
        awaitStatus(ConnectionState.Disconnected, "ru.bramemex.aniblast.STOPPED")
    }

    /** The status is set before the service state and the broadcast, which come last. */
    private fun awaitStatus(status: ConnectionState, action: String) {
        val app = RuntimeEnvironment.getApplication()
        val end = System.currentTimeMillis() + 10_000
        // Both conditions must hold at once. Idling the main looper lets posted work and
        // broadcasts run. After ten seconds the loop gives up and leaves the asserts to report the
        // mismatch.
        while ((BoundOwnServerService.status != status || shadowOf(app).broadcastIntents.lastOrNull()?.action != action) &&
            System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(status, BoundOwnServerService.status)
        assertEquals(action, shadowOf(app).broadcastIntents.last().action)
    }
}
