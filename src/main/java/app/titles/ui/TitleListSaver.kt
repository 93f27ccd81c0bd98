/*
 * Deletes the title list through the repository, then emits the single DeleteCommitted instance;
 * the emit happens only after deleteList returns without throwing.
 */
package app.titles.ui

import app.lists.manage.DeleteCommitted
import app.titlelist.ActionReducer
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.TitleList

internal class TitleListSaver(
    private val actionReducer: ActionReducer,
    private val titleList: TitleList
) {
    suspend operator fun invoke(emit: FlowCollector<DeleteCommitted>) {
        actionReducer.repository.deleteList(titleList)
        emit.emit(DeleteCommitted.INSTANCE)
    }
}
