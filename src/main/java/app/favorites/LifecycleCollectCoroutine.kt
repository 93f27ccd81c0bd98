package app.favorites

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [StartedStateCollector] while the fragment's view lifecycle is at least
 * [Lifecycle.State.STARTED].
 */
internal class LifecycleCollectCoroutine(
  private val fragment: BookmarkFragment,
) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    val lifecycle: Lifecycle = fragment.viewLifecycleOwner.lifecycle
    // Suspends until the view lifecycle is destroyed. The collector is cancelled below STARTED and
    // restarted each time STARTED is reached again.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, StartedStateCollector(fragment))
  }
}
