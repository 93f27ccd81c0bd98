/*
 * Holds a coroutine context as a left-leaning chain. Each node keeps one element plus, on its
 * left, everything added before it, and the innermost left is a single Element. Lookups walk from
 * the outermost node inward, fold visits elements oldest-first, and plus and minusKey rebuild the
 * chain through ContextFolds.
 */
package app.coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext : CoroutineContext, Serializable {
    val left: CoroutineContext
    val element: Element

    constructor(element: Element, left: CoroutineContext) {
        this.left = left
        this.element = element
    }

    // Number of elements in the chain; the innermost left side counts as one element.
    fun size(): Int {
        var cur = this
        // Starts at 2 for this element and its left. For example, (c, (b, a)) counts c and a, then
        // adds 1 for the nested node, giving 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares by key lookup rather than by position, so two chains built in different orders
        // can still be equal.
        if (other !is CombinedContext || other.size() != this.size()) return false
        var cur = this
        while (true) {
            if (other[cur.element.key] != cur.element) {
                return false
            }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The innermost left is taken to be a single Element, not EmptyCoroutineContext.
                // minusKey and PLUS_FOLD return a bare element instead of building a node with an
                // empty left.
                next as Element
                return other[next.key] == next
            }
        }
    }

    /**
     * Folds the left side first, so operation sees elements from the innermost, oldest one to the
     * outermost.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(left.fold(initial, operation), element)

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element.get(key)?.let { return it }
            val next = cur.left
            if (next !is CombinedContext) {
                return next.get(key)
            } else {
                cur = next
            }
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun minusKey(key: Key<*>): CoroutineContext = when {
        // Once this node's element matches the key, it returns left without searching further.
        element.get(key) != null -> left
        else -> left.minusKey(key).let { newLeft ->
            when {
                newLeft === left -> this
                // Returns the bare element, so no node is built with an empty left.
                newLeft === EmptyCoroutineContext -> element
                else -> CombinedContext(element, newLeft)
            }
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else context.fold<Any>(this, ContextFolds.PLUS_FOLD) as CoroutineContext

    override fun toString(): String = "[${fold<Any>("", ContextFolds.TO_STRING_FOLD) as String}]"
}
