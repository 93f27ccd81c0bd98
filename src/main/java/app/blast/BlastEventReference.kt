/*
 * Wraps a bound function reference as a two-argument callable that casts its receiver to
 * LiScreenViewModel and passes each event to dispatch.
 */
package app.blast

import app.blast2.BlastUiEvent
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

class BlastEventReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    Function2<BlastUiEvent, Continuation<Unit>, Any?> {

    override fun invoke(p1: BlastUiEvent, p2: Continuation<Unit>): Any? {
        (receiver as LiScreenViewModel).dispatch(p1)
        // Returning Unit instead of suspending means the continuation is never used.
        return Unit
    }

}
