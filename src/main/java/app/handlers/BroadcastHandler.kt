package app.handlers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.server.ServerConnectionManager
import kotlinx.coroutines.launch
import ru.bramemex.aniblast.ui.SplashActivity

/**
 * Receives the own server's status broadcasts (STARTED, STOPPED, FAILED): for SplashActivity (8)
 * the action goes into its statusFlow, which the splash waits on; for ServerConnectionManager (7,
 * registered by LaunchActivity) the status is logged.
 */
class BroadcastHandler(val id: Int, val owner: Any) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        when (owner) {
            is SplashActivity -> owner.lifecycleScope.launch { owner.statusFlow.emit(action) }
            is ServerConnectionManager -> Log.i(owner.tag, "Server status $action")
        }
    }
}
