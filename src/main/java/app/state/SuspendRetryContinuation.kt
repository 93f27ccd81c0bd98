/*
 * Resumes a suspended StateUpdater.updateData: each resumption stores the incoming result, sets
 * the sign bit of bits, then calls updateData again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.state

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.w_2

// Continuation of StateUpdater.updateData; holds its locals across suspensions.
class SuspendRetryContinuation(val owner: StateUpdater, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var savedA: Any? = null
    var savedB: Any? = null
    var savedC: Any? = null
    var holder: w_2<Any?>? = null
    var store: GartaLinAction? = null
    var result: Any? = null
    var bits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in Int.MIN_VALUE sets the sign bit and keeps whatever lower bits bits already
        // holds.
        bits = bits or Int.MIN_VALUE
        return (owner::updateData as suspend (Any?) -> Any?).startCoroutineUninterceptedOrReturn(null, this)
    }
}
