package app.download

import app.ui.action.UiEvent
import kotlin.coroutines.Continuation

/**
 * Передаёт действие во ViewModel; используется там, где нужен suspend-обработчик.
 */
internal class TitlePageEventBiRef(
    private val viewModel: DownloadViewModel
) : Function2<UiEvent, Continuation<Unit>, Any> {
    /**
     * This never suspends. The event is handed over synchronously and Unit is returned, so the
     * continuation is never resumed or stored.
     */
    override fun invoke(event: UiEvent, continuation: Continuation<Unit>): Any {
        viewModel.accept(event)
        return Unit
    }
}
