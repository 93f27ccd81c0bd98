/*
 * Keeps a fixed-capacity stack of instances for reuse. Release pushes an instance onto the top
 * unless the stack is full. Acquire pops the newest instance, or returns null when the stack is
 * empty. Size counts the filled slots from index 0.
 */
package app.util

import androidx.core.util.Pools.Pool

open class SimplePool<T : Any>(maxPoolSize: Int) : Pool<T> {
    private val items: Array<Any?> = arrayOfNulls<Any>(
		maxPoolSize.also {
			if (maxPoolSize <= 0) {
				throw IllegalArgumentException("The max pool size must be > 0")
			}
		}
	)
    private var size = 0

    @Suppress("UNCHECKED_CAST")
    override fun acquire(): T? =
        if (size > 0) {
            // Nulling the slot drops the pool's reference to the object it hands out.
            val index = size - 1
            (items[index] as T).also {
                items[index] = null
                size--
            }
        } else {
            null
        }

    override fun release(instance: T): Boolean {
        // Only the occupied slots are searched, by identity
        check(
            !(0 until size).any { items[it] === instance }
        ) { "Already in the pool!" }
        return if (size < items.size) {
            items[size++] = instance
            true
        } else {
            false
        }
    }
}
