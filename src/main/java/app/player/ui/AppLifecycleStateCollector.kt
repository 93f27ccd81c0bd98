/*
 * Collects a flow only while the owner's lifecycle is at least STARTED, and restarts collection
 * each time it returns to STARTED.
 */
package app.player.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class AppLifecycleStateCollector(
    private val delegate: androidx.lifecycle.LifecycleOwner,
    private val flow: Flow<*>
) {
    suspend fun CoroutineScope.collectState() {
        (delegate.lifecycle).repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect()
        }
    }
}
