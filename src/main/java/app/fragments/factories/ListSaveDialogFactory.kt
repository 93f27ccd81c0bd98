/*
 * Creates a new rename-mode ListNameDialogFragment on each call for one list, carrying its type,
 * id and current name and the fixed REQUEST_KEY.
 */
package app.fragments.factories

import app.screen.ListNameDialogFragment
import ru.bramemex.aniblast.domain.models.TitleType

internal class ListSaveDialogFactory(
    private val titleType: TitleType,
    private val listId: Long,
    private val currentName: String
) : () -> ListNameDialogFragment {

    companion object {
        /**
         * Shared by every dialog this factory builds, so any code matching on the key must use
         * this exact string.
         */
        private const val REQUEST_KEY = "lists_manage:list_saved"
    }

    override fun invoke(): ListNameDialogFragment {
        return ListNameDialogFragment.newInstance(
            isRename = true,
            titleType = titleType,
            listId = listId,
            currentName = currentName,
            requestKey = REQUEST_KEY
        )
    }
}
