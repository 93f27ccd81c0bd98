/*
 * Shows the splash layout. When server auto-start is enabled, it holds the splash until a value is
 * emitted into statusFlow, then opens LaunchActivity and finishes. The receiver for the three
 * server status actions is registered in onCreate and unregistered in onDestroy.
 */
package ru.bramemex.aniblast.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.handlers.BroadcastHandler
import app.navigation3.InjectableActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.bramemex.aniblast.R
import app.server.ServerPreferences

@SuppressLint("CustomSplashScreen")
class SplashActivity : InjectableActivity(1) {

    private val logTag = "SplashActivity"
    /**
     * Must be set before onCreate reads isAutoStartEnabled.
     */
    lateinit var serverPreferences: ServerPreferences
    /**
     * Has no replay, so the wait below sees only values emitted after it starts collecting.
     */
    val statusFlow = MutableSharedFlow<String>()
    val statusReceiver = BroadcastHandler(8, this)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.splash_screen)
        val filter = IntentFilter().apply {
            addAction("ru.bramemex.aniblast.STARTED")
            addAction("ru.bramemex.aniblast.STOPPED")
            addAction("ru.bramemex.aniblast.FAILED")
        }

        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and above, RECEIVER_NOT_EXPORTED keeps other apps from sending these
            // actions to this receiver.
            registerReceiver(statusReceiver, filter, Context.RECEIVER_NOT_EXPORTED)

        } else {
            registerReceiver(statusReceiver, filter)
        }
        if (!serverPreferences.isAutoStartEnabled) {
            // Without auto-start there is nothing to wait for.
            launchMainScreen()
        } else {
            lifecycleScope.launch {
                // Waits for the server status broadcast before leaving the splash screen
                statusFlow.first()
                launchMainScreen()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(statusReceiver)
    }

    fun launchMainScreen() {
        val intent = Intent(this, LaunchActivity::class.java)
        startActivity(intent)
        // finish removes the splash from the back stack, so pressing back does not return to it.
        finish()
    }

    companion object {
        const val initialState = 0
    }
}
