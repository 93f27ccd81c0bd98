package app.favorites

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [FavoritesCollector] (the STARTED block, named StartedStateCollector here before) while the fragment's view lifecycle is at least
 * [Lifecycle.State.STARTED].
 */
internal class LifecycleCollectCoroutine(
  private val fragment: BookmarkFragment,
) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    val lifecycle: Lifecycle = fragment.viewLifecycleOwner.lifecycle
    // Suspends until the view lifecycle is destroyed. The collector is cancelled below STARTED and
    // restarted each time STARTED is reached again.
    @Suppress("UNCHECKED_CAST")
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, FavoritesCollector(fragment, null) as suspend CoroutineScope.() -> Unit)
  }
}
