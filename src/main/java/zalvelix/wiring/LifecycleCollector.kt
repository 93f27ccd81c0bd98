package zalvelix.wiring

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import ru.bramemex.aniblast.coub_list.ZalveLixActivity

class LifecycleCollector(
    activity: ZalveLixActivity
) {

    private val context = activity

    /**
     * While the activity is at least CREATED, runs a new ZalveLixObserverCoroutine (Lifecycle's
     * repeatOnLifecycle).
     */
    suspend fun collect() {
        @Suppress("UNCHECKED_CAST")
        context.repeatOnLifecycle(Lifecycle.State.CREATED, ZalveLixObserverCoroutine(context, null) as suspend CoroutineScope.() -> Unit)
    }
}
