package app.download.selection

import ru.bramemex.aniblast.domain.models.VideoSource

/**
 * What the download choice dialog's rows and buttons send (app.player.sources.ActionDispatcher,
 * the rows' tags): the dialog's intents (SelectionIntents). Download is also the handler's result
 * that asks for the download of the chosen source. It stood nowhere; written from its callers.
 */
abstract class DownloadSelectionAction {
    data class Download(val source: VideoSource) : DownloadSelectionAction()
}
