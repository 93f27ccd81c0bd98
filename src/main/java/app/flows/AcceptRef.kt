package app.flows

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * A compiled reference viewModel::accept that the screens' view model factories hand to
 * FlowUtils.onEach: each action of the screen's actions goes to the view model's accept.
 */
abstract class AcceptRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    (Any?, Continuation<Unit>) -> Any? {
    protected abstract fun accept(action: Any?)

    override fun invoke(action: Any?, continuation: Continuation<Unit>): Any? {
        accept(action)
        return Unit
    }
}
