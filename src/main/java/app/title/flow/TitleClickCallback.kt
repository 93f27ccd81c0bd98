package app.title.flow

import app.favorites2.TitleDeleteClickEvent
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem

/**
 * A favourite's delete action (the title card's and row's onDelete, as TitleListReducer hands it
 * on; mode 0 the card, 1 the row, both alike): the store's TitleDeleteClickEvent for the title. It
 * stood nowhere; written from that caller.
 */
class TitleClickCallback(
    private val environment: TitleListEnvironment,
    private val item: SimpleTitleInfoItem,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        environment.actionProvider.dispatch(TitleDeleteClickEvent(item))
    }
}
