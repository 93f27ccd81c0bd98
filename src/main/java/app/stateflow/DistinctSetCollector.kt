package app.stateflow

import kotlinx.coroutines.flow.FlowCollector
import app.titlelist.ActionReducer
import listdialog.AppliedWith
import listdialog.TitlePageListsState

/**
 * Сохраняет выбранные списки, если выбор изменился,
 * и сообщает о применённом выборе.
 */
internal suspend fun FlowCollector<AppliedWith>.collectDistinctSet(
    state: TitlePageListsState,
    reducer: ActionReducer,
) {
    val titleIds = state.selectedIds
    // Saving is skipped when the selection equals the initial one, but AppliedWith is emitted in
    // both cases.
    if (titleIds != state.initialSelection) {
        // выбор изменился — сохраняем его
        val titleUrl = state.titleUrl
        val titleType = state.titleType
        val titleInfo = state.titleInfo

        reducer.repository.addTitlesToList(titleUrl, titleType, titleInfo, titleIds)
    }

    // событие о применённом выборе
    val event = AppliedWith(titleIds)
    emit(event)
}
