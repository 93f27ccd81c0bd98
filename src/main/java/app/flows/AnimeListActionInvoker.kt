package app.flows

import app.list.event.ClickAction

/**
 * Suspending adapter that forwards each collected action to [TitleViewModel.onAction].
 *
 * @property receiver The view model that handles the actions.
 */
class AnimeListActionInvoker(private val receiver: TitleViewModel) {
    /**
     * Operator form lets each collected action be passed in as a plain function call.
     */
    suspend operator fun invoke(action: ClickAction) {
        receiver.onAction(action)
    }
}
