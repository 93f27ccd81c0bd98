package app.download.selection

import app.player.actions.UpdatePage
import app.player.sources.ActionDispatcher
import app.player.sources.ActionReceiverFunction
import app.ui.list.HeaderItem
import app.ui.list.QualityItem
import app.ui.list.TitleSubtitleItem
import flow.Combiner
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.download_selection.mvi.entity.OpenPage
import ru.bramemex.aniblast.download_selection.mvi.entity.QualitySelected
import ru.bramemex.aniblast.download_selection.mvi.entity.SelectionOpened
import ru.bramemex.aniblast.download_selection.mvi.entity.VoiceActingSelected

/**
 * Folds the download choice dialog's results into its state (the store's third part, which the
 * DownloadSelectionFactory builds as DownloadOnceContinuation over SwitchingProvider kind 21 of the action
 * dispatcher): the opened choice goes to the root page with the queue's size, a page opened becomes
 * the node, a chosen dubber sets the dubber (and its first quality and source when it has one), a
 * chosen quality sets the quality and its source, "remember" and the queue's size as they change.
 * Other results leave the state as it is. Then the page's rows are built: on the root page the
 * dubber and the quality chosen (a tap opens their page), on the dubber page one row per dubber, on
 * the quality page one row per quality of the chosen dubber; a row's tap sends its intent through
 * the dispatcher. It stood nowhere; written from the state, the results of the entity package and
 * the rows of app.ui.list.
 */
class DownloadSelectionStateReducer(dispatcher: ActionDispatcher) : Combiner<Any?, Any?> {
    private val onClick = ActionReceiverFunction(dispatcher)

    override fun combine(first: Any?, second: Any?): Any? {
        val s = second as DownloadSelectionState
        val folded = when (first) {
            // The next choice keeps the dubber and quality only when "remember" is ticked.
            is SelectionOpened -> if (s.rememberChoice) DownloadSelectionState(PendingKind.ROOT, first.selection, s.selectedVoiceActing, s.selectedQuality, s.selectedQualitySource, true, first.queueSize, s.viewState)
                else DownloadSelectionState(PendingKind.ROOT, first.selection, null, null, DownloadSelectionState.EMPTY.selectedQualitySource, false, first.queueSize, s.viewState)
            is OpenPage -> DownloadSelectionState(first.kind, s.selection, s.selectedVoiceActing, s.selectedQuality, s.selectedQualitySource, s.rememberChoice, s.queueSize, s.viewState)
            is VoiceActingSelected -> DownloadSelectionState(s.node, s.selection, first.voiceActing, first.quality?.quality ?: s.selectedQuality, first.quality?.source ?: s.selectedQualitySource, s.rememberChoice, s.queueSize, s.viewState)
            is QualitySelected -> DownloadSelectionState(s.node, s.selection, s.selectedVoiceActing, first.quality.quality, first.quality.source, s.rememberChoice, s.queueSize, s.viewState)
            is CheckedChangeIntent -> DownloadSelectionState(s.node, s.selection, s.selectedVoiceActing, s.selectedQuality, s.selectedQualitySource, first.checked, s.queueSize, s.viewState)
            is UpdatePage -> DownloadSelectionState(s.node, s.selection, s.selectedVoiceActing, s.selectedQuality, s.selectedQualitySource, s.rememberChoice, first.newPage, s.viewState)
            else -> return s
        }
        return DownloadSelectionState(folded.node, folded.selection, folded.selectedVoiceActing, folded.selectedQuality, folded.selectedQualitySource, folded.rememberChoice, folded.queueSize, DownloadSelectionViewState(rows(folded)))
    }

    private fun rows(s: DownloadSelectionState): List<Any> {
        val selection = s.selection ?: return emptyList()
        return when (s.node) {
            PendingKind.ROOT -> listOf(
                TitleSubtitleItem(R.string.selection_voice_acting, s.selectedVoiceActing, SelectionIntents.ConfirmVoiceActing, onClick),
                TitleSubtitleItem(R.string.selection_quality, s.selectedQuality, SelectionIntents.ConfirmQuality, onClick),
            )
            PendingKind.VOICE_ACTING -> listOf(HeaderItem(R.string.selection_voice_acting)) +
                selection.voiceActings.map { QualityItem(it, null, it == s.selectedVoiceActing, SelectionIntents.SelectVoiceActing(it), onClick, null, 0, 0, false, 2 or 32 or 64 or 128) }
            PendingKind.QUALITY -> listOf(HeaderItem(R.string.selection_quality)) +
                selection.qualitiesByVoiceActing[s.selectedVoiceActing].orEmpty().map {
                    QualityItem(it.quality, null, it.quality == s.selectedQuality, SelectionIntents.SelectQuality(it), onClick, null, 0, 0, it.videoData.fragments != null, 2 or 32 or 64 or 128)
                }
        }
    }
}
