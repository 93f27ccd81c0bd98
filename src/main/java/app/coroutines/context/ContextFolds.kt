/*
 * Two fold steps chosen by id, used by CombinedContext's toString and plus. TO_STRING_FOLD joins
 * elements into a comma-separated string. PLUS_FOLD adds one element to an accumulated context.
 */
package app.coroutines.context

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

internal class ContextFolds(
    val id: Int,
) : Lambda<Any>(2), Function2<Any, Any, Any> {

    companion object {
        val TO_STRING_FOLD = ContextFolds(0)
        val PLUS_FOLD = ContextFolds(1)
    }

    override fun invoke(p1: Any, p2: Any): Any = when (id) {
        0 -> {
            val acc = p1 as String
            val element2 = p2 as CoroutineContext.Element
            if (acc.isEmpty()) element2.toString() else "$acc, $element2"
        }
        else -> {
            val acc = p1 as CoroutineContext
            val element = p2 as CoroutineContext.Element
            // Removing the key first makes the added element replace any existing element with the
            // same key.
            val minusKey = acc.minusKey(element.key)

            when {
                minusKey === EmptyCoroutineContext -> element
                // the continuation interceptor is always moved to the outermost position
                else -> when (val interceptor = minusKey[ContinuationInterceptor]) {
                    null -> CombinedContext(element, minusKey)
                    else -> when (val left = minusKey.minusKey(ContinuationInterceptor)) {
                        // Example: acc holds only an interceptor and a Job is added. Left is
                        // empty, so the result has the interceptor outermost and the Job as its
                        // left.
                        EmptyCoroutineContext -> CombinedContext(interceptor, element)
                        else -> CombinedContext(interceptor, CombinedContext(element, left))
                    }
                }
            }
        }
    }
}
