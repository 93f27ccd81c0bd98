package app.download.selection

import flow.Combiner
import ru.bramemex.aniblast.download_selection.mvi.entity.OpenPage
import ru.bramemex.aniblast.download_selection.mvi.entity.QualitySelected
import ru.bramemex.aniblast.download_selection.mvi.entity.SelectionOpened
import ru.bramemex.aniblast.download_selection.mvi.entity.VoiceActingSelected

/**
 * Folds the download choice dialog's results into its state (the store's third part, which the
 * decompiled DownloadSelectionFactory names as the no-op DownloadOnceContinuation): the opened
 * choice goes to the root page with the queue's size, a page opened becomes the node, a chosen
 * dubber sets the dubber (and its first quality and source when it has one), a chosen quality sets
 * the quality and its source. Other results leave the state as it is. It stood nowhere; written
 * from the state and the results of the entity package.
 */
class DownloadSelectionStateReducer : Combiner<Any?, Any?> {
    override fun combine(first: Any?, second: Any?): Any? {
        val s = second as DownloadSelectionState
        return when (first) {
            is SelectionOpened -> DownloadSelectionState(PendingKind.ROOT, first.selection, s.selectedVoiceActing, s.selectedQuality, s.selectedQualitySource, s.rememberChoice, first.queueSize, s.viewState)
            is OpenPage -> DownloadSelectionState(first.kind, s.selection, s.selectedVoiceActing, s.selectedQuality, s.selectedQualitySource, s.rememberChoice, s.queueSize, s.viewState)
            is VoiceActingSelected -> DownloadSelectionState(s.node, s.selection, first.voiceActing, first.quality?.quality ?: s.selectedQuality, first.quality?.source ?: s.selectedQualitySource, s.rememberChoice, s.queueSize, s.viewState)
            is QualitySelected -> DownloadSelectionState(s.node, s.selection, s.selectedVoiceActing, first.quality.quality, first.quality.source, s.rememberChoice, s.queueSize, s.viewState)
            else -> s
        }
    }
}
