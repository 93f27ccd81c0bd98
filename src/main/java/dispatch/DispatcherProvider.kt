package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' dispatchers under the name the favourite-filters sheet's source reads them by. */
object DispatcherProvider {
    @JvmField
    val DEFAULT: CoroutineDispatcher = Dispatchers.Default
}
