package app.download.flow

import w7.FlowSinkImpl
import app.calvirex.NewPendingSelection
import ru.bramemex.aniblast.domain.models.PendingDownloadSelection

internal suspend fun FlowSinkImpl.emitNewSelections(
    selections: List<PendingDownloadSelection>,
    seenSelectionIds: MutableSet<Long>
) {
    val newSelections = selections.filter { it.id !in seenSelectionIds }
    if (newSelections.isEmpty()) return

    // Every new id is marked as seen, but only the first is emitted. The others will be filtered
    // out on later calls.
    newSelections.forEach { seenSelectionIds.add(it.id) }
    collector.emit(NewPendingSelection(newSelections.first()))
}
