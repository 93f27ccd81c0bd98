/*
 * Emits a single scroll request toward a highlighted settings item after a fixed pause, or nothing
 * at all when no item is requested.
 */
package app.notifications3

import app.settings.action.ScrollToPosition
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.settings.SettingsItemType

/**
 * Эмитит [ScrollToPosition] для [SettingsItemFlow.itemType] с задержкой 500 мс, если
 * назначение прокрутки не [SettingsItemType.NONE].
 */
class SettingsItemEmitter(
    private val source: SettingsItemFlow,
) : suspend (FlowCollector<SettingsUiAction>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<SettingsUiAction>) {
        if (source.itemType == SettingsItemType.NONE) {
            return
        }

        // delay is cancellable, so if the collecting coroutine is cancelled during these 500 ms,
        // no scroll is emitted.
        delay(500L)

        // The position is the enum ordinal, so reordering SettingsItemType entries changes which
        // row is scrolled to.
        collector.emit(ScrollToPosition(source.itemType.ordinal))
    }
}
