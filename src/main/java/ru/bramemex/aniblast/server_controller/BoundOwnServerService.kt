/*
 * Runs an OwnServer inside a lifecycle-bound Android service and reports its status to the rest of
 * the app. start and shutdown hand off to the start and stop coroutines on lifecycleScope.
 * startServer runs the server in one job while a child coroutine forwards each status change to
 * onStatusChanged, which updates the shared status and AppServices.services and sends a broadcast.
 * serverJob is the guard: startServer refuses to run while it is set, and stopServer,
 * onStatusChanged and onDestroy clear it.
 */
package ru.bramemex.aniblast.server_controller

import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.services.AppServices
import coroutine.LaunchContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import network.state.ConnectionState
import network.state.ProxyType
import network.state.ServiceState
import ru.bramemex.aniblast.own_server.core.OwnServer
import ru.bramemex.aniblast.own_server.core.OwnServerPreferences
import app.server.LifecycleBoundService
import app.server.ServerStartCoroutine
import app.server.ServerStartupCoroutine
import app.server.ServerStopCoroutine

class BoundOwnServerService : LifecycleBoundService() {
    override fun onDestroy() {
        // Cancelling serverJob also cancels its status-collecting child coroutine, so the
        // collector stops together with the service.
        performDestroy()
        serverJob?.cancel()
        serverJob = null
    }

    lateinit var prefs: SharedPreferences
    internal var ownServer = OwnServer()

    /**
     * Set by startServer, and cleared by stopServer, by onDestroy and on a Disconnected or Failed
     * status. Volatile because the status collector writes it from Dispatchers.Default.
     */
    @Volatile
    private var serverJob: Job? = null
    internal val mutex = Mutex()
    private val launchContext = LaunchContext(1)

    /** Starts the own server; ServerServiceConnection calls it once the service is bound. */
    fun start() {
        lifecycleScope.launch(launchContext) { ServerStartCoroutine(this@BoundOwnServerService)() }
    }

    /** Stops the own server and then the service; ServerConnectionManager.stopServer calls it. */
    fun shutdown() {
        lifecycleScope.launch(launchContext) { ServerStopCoroutine(this@BoundOwnServerService)() }
    }

    fun observeStatus() {
        lifecycleScope.launch(launchContext) {

            stopServer(this@BoundOwnServerService)

        }
    }

    companion object {
        /**
         * The last status reported by a running OwnServer, shared by all instances. stopServer
         * treats Disconnected as nothing to stop.
         */
        @JvmField
        @Volatile
        var status: ConnectionState = ConnectionState.Disconnected

        fun startServer(service: BoundOwnServerService) {
            Log.i("BoundOwnServerService", "Starting Server")
            // Allows only one run at a time: a second call before the job is cleared fails instead
            // of starting another OwnServer.
            if (service.serverJob != null) {
                Log.w("BoundOwnServerService", "Server fields not null")
                throw IllegalStateException("Server fields not null")
            }
            // A new OwnServer for each run; the status collector below subscribes to this
            // instance.
            service.ownServer = OwnServer()
            val preferences = OwnServerPreferences.fromSharedPreferences(service.prefs)
            // The job is created lazy and started only after it is stored in serverJob. This way a
            // status change inside it that clears serverJob cannot be overwritten by this
            // assignment.
            service.serverJob = service.lifecycleScope.launch(Dispatchers.Default, start = CoroutineStart.LAZY) {
                // The status is collected beside the run, which lasts until stopServer; the
                // initial Disconnected of a new OwnServer is not reported.
                val statusJob = launch {
                    service.ownServer.observeStatus().drop(1).collect {
                        onStatusChanged(service, it)
                    }
                }
                ServerStartupCoroutine(service, preferences)()
                // Ending the collector once startup returns lets the job complete, so the join in
                // stopServer can return.
                statusJob.cancel()
            }
            service.serverJob?.start()
            Log.i("BoundOwnServerService", "Server started")
        }

        internal suspend fun stopServer(service: BoundOwnServerService) {
            Log.i("BoundOwnServerService", "Stopping Server")
            // Both the last status and the service state must show a running server; otherwise
            // serverJob is left untouched.
            if (status == ConnectionState.Disconnected || AppServices.services.first != ServiceState.Running) {
                Log.w("BoundOwnServerService", "Server already disconnected")
                return
            }
            service.ownServer.stopServer()
            service.serverJob?.join()
            service.serverJob = null
            Log.i("BoundOwnServerService", "Server stopped")
        }

        @JvmStatic
        fun onStatusChanged(service: BoundOwnServerService, newStatus: ConnectionState) {

            Log.d("BoundOwnServerService", "Server status changed from $status to $newStatus")

            status = newStatus
            // Clearing serverJob here lets startServer run again after the server ends by itself.
            when (status) {
                ConnectionState.Connected -> Unit
                ConnectionState.Disconnected, ConnectionState.Failed -> service.serverJob = null
            }
            AppServices.services = Pair(
                when (newStatus) {
                    ConnectionState.Connected -> ServiceState.Running
                    ConnectionState.Disconnected, ConnectionState.Failed -> ServiceState.Halted
                }, ProxyType.Proxy
            )

            val action = when (status) {
                ConnectionState.Connected -> "ru.bramemex.aniblast.STARTED"
                ConnectionState.Disconnected -> "ru.bramemex.aniblast.STOPPED"
                ConnectionState.Failed -> "ru.bramemex.aniblast.FAILED"
            }
            // Each of the three statuses has its own action, and LaunchActivity and SplashActivity
            // register for exactly these.
            service.sendBroadcast(Intent(action))

        }
    }
}
