/*
 * Runs one submit of the list-name dialog against the repository and reports progress through a
 * FlowCollector. While a submit is already running it returns at once; otherwise it emits
 * SubmitStarted and then creates or renames a list, depending on the dialog mode. The outcome is
 * emitted as Saved, Failed or Dismissed, and unmatched results add nothing. Everything is read
 * from the ListNameDialogState given at construction.
 */
package app.titlelist

import app.error.NameError
import app.listname.Dismissed
import app.listname.Failed
import app.listname.ListNameDialogState
import app.listname.ListNameEvent
import app.listname.Saved
import app.listname.SubmitStarted
import app.screen.CreateDialogMode
import app.screen.RenameDialogMode
import app.titles5.CreatedResult
import app.titles5.DuplicateEntry
import app.titles5.DuplicateFailure
import app.titles5.EmptyNameFailure
import app.titles5.EmptyNameResult
import app.titles5.NotAllowedFailure
import app.titles5.RenamedFailure
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.TitleList
import ru.bramemex.aniblast.domain.models.TitleListKind

/**
 * Submits the list name dialog: creates or renames a custom title list and emits the outcome.
 */
class TitleListActionHandler(
    private val state: ListNameDialogState,
    private val useCases: ActionReducer,
) {
    suspend operator fun invoke(collector: FlowCollector<ListNameEvent>) {
        // Stops a second submit while one is running; nothing is emitted in that case.
        if (state.isSubmitting) return

        // Emitted before the repository call, so the collector sees the start even while that call
        // suspends.
        collector.emit(SubmitStarted.INSTANCE)

        when (val mode = state.mode) {
            is CreateDialogMode -> {
                // A created result reports its new itemId; for example, CreatedResult with itemId
                // 12 emits Saved(12).
                when (val result = useCases.repository.createList(mode.titleType, state.name)) {
                    is CreatedResult -> collector.emit(Saved(result.itemId))
                    EmptyNameResult.INSTANCE -> collector.emit(Failed(NameError.EMPTY_NAME))
                    DuplicateEntry.INSTANCE -> collector.emit(Failed(NameError.DUPLICATE))
                    else -> Unit
                }
            }
            is RenameDialogMode -> {
                // Rebuilds the list being renamed from the mode's id, type and current name as a
                // custom list; the last argument is 0.
                val list = TitleList(
                    id = mode.listId,
                    titleType = mode.titleType,
                    name = mode.currentName,
                    kind = TitleListKind.Custom,
                    0,
                )
                // RenamedFailure emits Saved with the mode's own listId, while NotAllowedFailure
                // closes the dialog instead of showing an error.
                when (useCases.repository.renameList(list, state.name)) {
                    RenamedFailure.INSTANCE -> collector.emit(Saved(mode.listId))
                    EmptyNameFailure.INSTANCE -> collector.emit(Failed(NameError.EMPTY_NAME))
                    DuplicateFailure.INSTANCE -> collector.emit(Failed(NameError.DUPLICATE))
                    NotAllowedFailure.INSTANCE -> collector.emit(Dismissed.INSTANCE)
                    else -> Unit
                }
            }
            else -> Unit
        }
    }
}
