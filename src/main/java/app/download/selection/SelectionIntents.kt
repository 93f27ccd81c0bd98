package app.download.selection

import ru.bramemex.aniblast.domain.models.VideoQuality
import ru.bramemex.aniblast.domain.models.VideoSource

/**
 * The download choice dialog's intents, the eight cases app.player.sources.DownloadSelectionReducer
 * handles: choosing a dubber or a quality, downloading a source, opening the dubber or quality page,
 * cancelling, resuming with the choice made and confirming the first choice. They stood nowhere;
 * written from the reducer.
 */
sealed class SelectionIntents : DownloadSelectionAction() {
    data class SelectVoiceActing(val voiceActing: String) : SelectionIntents()
    data class SelectQuality(val quality: VideoQuality) : SelectionIntents()
    data class Download(val source: VideoSource) : SelectionIntents()
    object ConfirmVoiceActing : SelectionIntents()
    object ConfirmQuality : SelectionIntents()
    object Cancel : SelectionIntents()
    object Resume : SelectionIntents()
    object Confirm : SelectionIntents()
}
