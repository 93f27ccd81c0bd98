package app.base

import base.BaseViewModel
import kotlin.coroutines.Continuation
import newepisodes.UserAction as NewEpisodesEvent

/**
 * Forwards each event to the view model's dispatch; the continuation is never used.
 */
class EventDispatchReference(
    receiver: BaseViewModel<NewEpisodesEvent, *, *>
) : Function2<NewEpisodesEvent, Continuation<Unit>?, Unit> {

    private val dispatch = receiver::dispatch

    override fun invoke(
        event: NewEpisodesEvent, continuation: Continuation<Unit>?
    ) {
        dispatch(event)
    }
}
