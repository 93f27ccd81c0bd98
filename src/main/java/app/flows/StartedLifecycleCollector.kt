/*
 * A suspending block that reruns the fragment's settings collection each time its lifecycle
 * reaches STARTED. repeatOnLifecycle cancels the collection whenever the lifecycle falls below
 * STARTED.
 */
package app.flows

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class StartedLifecycleCollector(
    val screen: CatalogFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            screen.collectSettings()
        }
    }
}
