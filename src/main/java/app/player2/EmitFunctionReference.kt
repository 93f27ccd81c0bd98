/*
 * Adapts a function reference into a two-argument suspending call that forwards a PlayerAction
 * into the channel of the reference's receiver. The receiver is treated as a FlowSinkImpl.
 */
package app.player2

import app.player.events.PlayerAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl as j_2
import w7.FlowSinkImpl

class EmitFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : j_2(
        arity,
        receiver,
        owner,
        name,
        signature,
        flags,
    ),
    Function2<PlayerAction, Continuation<Unit>, Any?> {
    override fun invoke(
        action: PlayerAction,
        continuation: Continuation<Unit>,
    ): Any? {
        // The receiver must be a FlowSinkImpl; any other receiver fails this cast with
        // ClassCastException.
        val sink = receiver as FlowSinkImpl
        // Runs the suspending send on the caller's continuation
        val send: suspend () -> Unit = { sink.channel.send(action) }
        // Returns COROUTINE_SUSPENDED when the send has to wait for channel space, or the finished
        // result when the send completes at once.
        return send.startCoroutineUninterceptedOrReturn(continuation)
    }
}
