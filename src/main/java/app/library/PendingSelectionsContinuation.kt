/*
 * Reads every stored pending download selection on the IO dispatcher and maps each row to the
 * domain model through the parser.
 */
package app.library

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.domain.models.PendingDownloadSelection

/**
 * List of all pending download selections, ordered by id.
 */
suspend fun PendingSelectionParser.getPendingSelections(): List<PendingDownloadSelection> = withContext(Dispatchers.IO) {
    // Rows the parser turns into null are dropped, so the list can be shorter than the table; an
    // empty table gives an empty list.
    database.pendingDownloadSelectionDao().getAllPendingSelections()
        .mapNotNull { PendingSelectionParser.toPendingSelection(this@getPendingSelections, it) }
}
