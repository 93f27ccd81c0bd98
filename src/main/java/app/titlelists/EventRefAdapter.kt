package app.titlelists

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference
import listdialog.UiEvent as TitlePageListsEvent

/** Adapted function reference that forwards a [TitlePageListsEvent] to [TitleListsFactory.dispatch]. */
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
     * dispatch runs synchronously and Unit is returned directly, so callers see the call as already
     * complete and the continuation is never used.
     */
    override fun invoke(event: TitlePageListsEvent, continuation: Continuation<Unit>): Any? {
        (receiver as TitleListsFactory).dispatch(event)
        return Unit
    }
}
