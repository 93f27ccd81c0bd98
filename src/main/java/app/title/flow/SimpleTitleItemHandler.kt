/*
 * Turns a click on a simple title item into a TitleClickEvent carrying that item, dispatched
 * through the environment's action provider; invoke hands each item straight to the private click
 * handler.
 */
package app.title.flow

import app.favorites2.TitleClickEvent
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem

class SimpleTitleItemHandler(
    private val environment: TitleListEnvironment,
) : Function1<SimpleTitleInfoItem, Unit> {

    override fun invoke(item: SimpleTitleInfoItem) {
        onItemClicked(item)
    }

    // The click reports the item that was clicked
    private fun onItemClicked(item: SimpleTitleInfoItem) {
        environment.actionProvider.dispatch(TitleClickEvent(item))
    }
}
