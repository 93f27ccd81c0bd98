/*
 * Handles a back action on the title list: on Android TV with a list that can scroll up it scrolls
 * to the top and shows a toast, an expanded list is scrolled up and collapsed, otherwise
 * ClearEvent is emitted.
 */
package app.calendar.flows

import app.list.event.BackClickAction
import app.list.event.ClearEvent
import app.list.event.ClickAction
import app.list.event.ModeOne
import app.list.event.ModeZero
import app.list.event.ScrollToTopRequest
import app.list.event.ShowToastMessageAction
import app.list.event.TitleListState
import app.list.event.UpdateTitleListBehaviorState
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.R
import text.TextValueBuilder

class ServerMessageFlow(
    private val listState: TitleListState,
    private val action: ClickAction,
) {
    suspend operator fun invoke(emit: FlowCollector<UIAction<TitleAction>>) {
        // The cast runs only when isAndroidTv is true, so on TV the action must be a
        // BackClickAction or this throws.
        if (listState.isAndroidTv && (action as BackClickAction).canScrollTop) {
            // scroll top
            emit.emit(ScrollToTopRequest.INSTANCE)
            // show message
            val message = TextValueBuilder(R.string.backTwice, listOf())
            emit.emit(ShowToastMessageAction(message))
            return
        }
        // check expanded
        if (listState.titleListBehaviorState is ModeOne) {
            emit.emit(ScrollToTopRequest.INSTANCE)
            emit.emit(UpdateTitleListBehaviorState(ModeZero))
            return
        }
        emit.emit(ClearEvent)
    }
}
