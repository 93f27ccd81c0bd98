/*
 * Adapts a flow collector so each emitted value goes either into a producer scope's channel (kind
 * 0) or on to another collector. It also exposes that target as a bound function reference, which
 * equals and hashCode use so that two adapters match when their references match.
 */
package app.paging

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards each value to a producer scope's send (kind 0) or to another collector.
 */
class DelegatingCollector(@JvmField val kind: Int, @JvmField val target: Any?) : FlowCollector<Any?>, FunctionAdapter {

    /**
     * Kind 0 casts each value to MainItems before sending, so a value of any other type throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as SimpleProducerScope).channel.send(value as MainItems)
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as FlowCollector<Any?>).emit(value)
            }
        }
    }

    /**
     * This matches any collector that is also a FunctionAdapter with an equal delegate, not only
     * another DelegatingCollector, and hashCode uses the same delegate so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> FunctionReferenceImpl(
                2, target as SimpleProducerScope, SimpleProducerScope::class.java, "send",
                "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
            )
            else -> FunctionReferenceImpl(
                2, target as FlowCollector<*>, FlowCollector::class.java, "emit",
                "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
            )
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
