/*
 * Callback that sends a rename event for its title list when kind is 0, and a delete event for any
 * other kind, through the owner's action source.
 */
package app.titles.ui

import app.lists.manage.DeleteClick
import app.lists.manage.RenameClick
import ru.bramemex.aniblast.domain.models.TitleList

internal class TitleEventDispatcher(
    private val owner: TitleListReducer,
    private val titleList: TitleList,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val event = when (kind) {
            0 -> RenameClick(titleList)
            else -> DeleteClick(titleList)
        }
        owner.actionProvider.actionSource.send(event)
    }
}
