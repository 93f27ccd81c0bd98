package app.titlelists

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference
import listdialog.TitlePageListsEvent

/** Adapted function reference that forwards a [TitlePageListsEvent] to [TitleListsFactory.onEvent]. */
class EventRefAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    (TitlePageListsEvent, Continuation<Unit>) -> Any? {
    /**
     * onEvent runs synchronously and Unit is returned directly, so callers see the call as already
     * complete and the continuation is never used.
     */
    override fun invoke(event: TitlePageListsEvent, continuation: Continuation<Unit>): Any? {
        (receiver as TitleListsFactory).onEvent(event)
        return Unit
    }
}
