@file:JvmName("ProducerScopes")

package ads.loaders

import kotlinx.coroutines.channels.ProducerScope
import ru.bramemex.aniblast.advertising.models.MonetizationState

/**
 * Hands [state] from an ad SDK callback to the loading flow without suspending; the callback
 * flow's buffer takes it.
 */
fun ProducerScope<MonetizationState>.emit(state: MonetizationState) {
    trySend(state)
}
