package app.base

import kotlin.coroutines.Continuation
import newepisodes.UserAction as NewEpisodesEvent

/**
 * Forwards each event to the view model's onEvent; the continuation is never used.
 */
class EventDispatchReference(
    receiver: ListsManageViewModel
) : Function2<NewEpisodesEvent, Continuation<Unit>?, Unit> {

    private val dispatch = receiver::onEvent

    override fun invoke(
        event: NewEpisodesEvent, continuation: Continuation<Unit>?
    ) {
        dispatch(event)
    }
}
