package async.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Fold operations over coroutine context elements: counting thread context elements (kind 0),
 * finding the first one (kind 1) and updating each into a [GartaLinAction] (other kinds).
 */
class AccumulatorFunction(private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? = when (kind) {
        0 -> {
            // Counts thread context elements; a count of zero is replaced by the element itself
            var acc = p0
            val element = p1 as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                val previousCount = acc as? Int ?: 1
                acc = if (previousCount == 0) element else previousCount + 1
            }
            acc
        }
        1 -> {
            val found = p0 as ThreadContextElement<*>?
            val element = p1 as CoroutineContext.Element
            // The first thread context element found is kept, and later ones are ignored.
            found ?: (element as? ThreadContextElement<*>)
        }
        else -> {
            // Stores each element's updated thread state and the element at the next index
            val state = p0 as GartaLinAction
            val element = p1 as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST")
                element as ThreadContextElement<Any?>
                val context = state.context
                // values and elements must have room for every thread element, or the index
                // overruns. Each old state is stored at the same index as its element.
                state.values[state.index] = element.updateThreadContext(context)
                state.elements[state.index] = element
                state.index += 1
            }
            state
        }
    }

    companion object {
        /**
         * These are stateless, so one shared instance serves every fold.
         */
        val COUNTER = AccumulatorFunction(0)
        val FIRST_OR_NULL = AccumulatorFunction(1)
        val COLLECT = AccumulatorFunction(2)
    }
}
