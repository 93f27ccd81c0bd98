/*
 * Serializes read-modify-write updates of a shared value behind the given mutex, allowed only
 * while the initialization flag is still false. The lock, flag, value holder and collector all
 * come from the caller.
 */
package app.state

import X.F_2
import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Ref

class StateUpdater(
    val mutex: Mutex,
    val initState: Ref.BooleanRef,
    val valueRef: Ref.ObjectRef<Any>,
    val collector: F_2,
) {
    // Runs the transform under the lock; a changed result is written before it replaces the current value.
    suspend fun updateData(action: suspend (Any) -> Any): Any {
        mutex.lock()
        try {
            // A true flag means initialization is complete, so any later update throws
            // IllegalStateException and the lock is still released.
            if (!initState.element) {
                val currentValue = valueRef.element
                val newValue = action(currentValue)
                // The comparison uses equals, so a transform that returns an equal value skips
                // collector and keeps the old reference.
                if (newValue != valueRef.element) {
                    collector.f(newValue)
                    valueRef.element = newValue
                }
                return valueRef.element
            } else {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is complete."
                )
            }
        } finally {
            mutex.unlock()
        }
    }
}
