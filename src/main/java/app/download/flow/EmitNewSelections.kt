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

/** A pending selection's id, as the episode list keeps the ones it has seen. */
internal typealias EpisodeSelectionId = Long

/** The sender as AnimeDetailsLoader hands it to onEach, over the loader's sink and its seen ids. */
internal class EmitNewSelections(
    private val flowSink: w7.FlowSink,
    private val existingSelectionIds: MutableSet<EpisodeSelectionId>,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(selections: Any?) = (flowSink as FlowSinkImpl).emitNewSelections(selections as List<PendingDownloadSelection>, existingSelectionIds)
}
