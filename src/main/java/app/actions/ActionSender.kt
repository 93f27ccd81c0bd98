package app.actions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

/**
 * The producer scope that a store's flow sends its actions on (the player's ShowEpisodeLoading
 * scope), under the names the decompiled lambdas of app.character.AdLoadSuspendLambda read it by.
 */
typealias ActionSender = ProducerScope<Any?>
typealias ActionSenderImpl = ProducerScope<Any?>

/**
 * The channel's send with its continuation handed in by hand, as a decompiled lambda calls it:
 * COROUTINE_SUSPENDED while the channel is full (the continuation is resumed once sent), else Unit.
 */
fun SendChannel<Any?>.send(element: Any?, continuation: Continuation<Any?>): Any? =
    (suspend { send(element) }).startCoroutineUninterceptedOrReturn(continuation)
