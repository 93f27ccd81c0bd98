package app.download

import app.ui.action.ViewEffect
import app.ui.action.UiEvent

/**
 * Ссылка на обработчик: kind 0 передаёт разовое событие экрана во фрагмент,
 * остальные kind передают действие во ViewModel.
 */
internal class TitlePageEventRef(
    private val kind: Int,
    private val receiver: Any
) : Function1<Any, Unit> {
    /**
     * The casts must match kind. Kind 0 needs a TitlePageFragment receiver and a
     * ViewEffect. Any other kind needs a DownloadViewModel and a UiEvent, or a
     * ClassCastException is thrown.
     */
    override fun invoke(event: Any) {
        when (kind) {
            0 -> (receiver as TitlePageFragment).handleEvent(event as ViewEffect)
            else -> dispatchEvent(event as UiEvent)
        }
    }
    fun dispatchEvent(event: UiEvent) {
        (receiver as DownloadViewModel).accept(event)
    }
}
