/*
 * Predicate over click actions that is true only for query changes and main-list load-state
 * changes.
 */
package app.calendar.flows

import app.list.event.ClickAction
import app.list.event.MainListLoadStateChanged
import app.list.event.OnQueryChange

internal object ContentStateFilter : (ClickAction) -> Boolean {
    override fun invoke(action: ClickAction): Boolean {
        return action is OnQueryChange || action is MainListLoadStateChanged
    }
}
