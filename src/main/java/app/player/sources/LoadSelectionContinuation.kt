package app.player.sources

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.player.actions.UpdatePage
import ru.bramemex.aniblast.download_selection.mvi.entity.SelectionOpened

/**
 * The download choice dialog's source (SourceFlowFactory's block; the owner was written as
 * PendingSelectionParser, whose list it reads through the factory's repository): the pending choice
 * to settle first with the queue's size, then the queue's size each time it changes.
 */
suspend fun loadSelection(owner: SourceFlowFactory, scope: ProducerScope<Any>) {
    val list = owner.repository.downloadRepository.getPendingSelections()
    // An empty list returns before anything is sent or observed. Otherwise the first entry by
    // owner.compare opens.
    val current = list.sortedWith { first, second -> owner.compare(first, second) }.firstOrNull() ?: return
    scope.send(SelectionOpened(current, list.size))
    // Once the choice shown is settled (confirmed or cancelled, so its row is gone), the next
    // pending one opens, in the same order.
    var shown = current
    // Launched in scope, so it emits only when the pending count changes.
    owner.repository.observePendingSelections()
        .onEach { pending ->
            if (pending.none { it.id == shown.id }) pending.sortedWith { first, second -> owner.compare(first, second) }.firstOrNull()
                ?.let { shown = it; scope.send(SelectionOpened(it, pending.size)) }
        }
        .map { it.size }
        .distinctUntilChanged()
        .onEach { observeRepositoryPage(scope, it) }
        .launchIn(scope)
}
