/*
 * Turns each download selection intent into a flow of results for the reducer's consumer. Picks
 * and page changes come back at once as fixed values. Cancel, Resume and Confirm instead run on
 * the IO dispatcher, act through the repository and the download dispatcher, and emit nothing
 * themselves. Resume and Confirm both finish in startDownload, which removes the pending choice
 * and then dispatches the download.
 */
package app.player.sources

import app.download.DownloadDispatcher
import app.titles5.DownloadRepositoryImpl
import flow.Reducer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.emptyFlow
import app.download.selection.CheckedChangeIntent
import app.download.selection.SecondaryButtonIntent
import kotlinx.coroutines.flow.flowOn
import ru.bramemex.aniblast.domain.models.PendingDownloadSelection
import ru.bramemex.aniblast.domain.models.VideoSource
import app.download.selection.DownloadSelectionAction
import app.download.selection.DownloadSelectionState
import ru.bramemex.aniblast.download_selection.mvi.entity.OpenPage
import app.download.selection.PendingKind
import ru.bramemex.aniblast.download_selection.mvi.entity.QualitySelected
import app.download.selection.SelectionIntents
import ru.bramemex.aniblast.download_selection.mvi.entity.VoiceActingSelected

class DownloadSelectionReducer(
	private val repository: DownloadRepositoryImpl,
	private val downloadDispatcher: DownloadDispatcher,
) : Reducer<DownloadSelectionAction, DownloadSelectionState> {

	override fun reduce(action: DownloadSelectionAction, previousState: DownloadSelectionState): Flow<Any> {
		// Only SelectVoiceActing reads s: picking a voice acting also preselects the first quality
		// listed for it, or null when the selection, its map or that entry is missing.
		val s = previousState.selection
		return when (action) {
			is SelectionIntents.SelectVoiceActing ->
				flowOf(
					VoiceActingSelected(action.voiceActing, s?.qualitiesByVoiceActing?.get(action.voiceActing)?.firstOrNull()),
					OpenPage(PendingKind.ROOT),
				)

			is SelectionIntents.SelectQuality ->
				flowOf(QualitySelected(action.quality), OpenPage(PendingKind.ROOT))

			is SelectionIntents.Download ->
				flowOf(DownloadSelectionAction.Download(action.source))

			is SelectionIntents.ConfirmVoiceActing -> flowOf(OpenPage(PendingKind.VOICE_ACTING))
			is SelectionIntents.ConfirmQuality -> flowOf(OpenPage(PendingKind.QUALITY))

			is SelectionIntents.Cancel -> flow<Any> {
				previousState.selection?.let { repository.cancelPendingSelection(it.id) }
			}.flowOn(Dispatchers.IO)

			is SelectionIntents.Resume -> flow<Any> {
				// Resume needs a shown selection plus a chosen voice acting and quality; if any of
				// them is null, the flow ends without saving or downloading.
				val selection = previousState.selection ?: return@flow
				val voiceActing = previousState.selectedVoiceActing ?: return@flow
				val quality = previousState.selectedQuality ?: return@flow
				// "Remember" keeps the choice for the anime's later episodes (the resolver reads it back).
				if (previousState.rememberChoice) app.library.SaveVideoSourceAction(repository.downloadRepository as app.library.PendingSelectionParser, selection.animeUrl, voiceActing, quality, previousState.selectedQualitySource)()
				startDownload(selection, voiceActing, quality, previousState.selectedQualitySource)
			}.flowOn(Dispatchers.IO)

			is SelectionIntents.Confirm -> flow<Any> {
				val selection = previousState.selection ?: return@flow
				// Confirm ignores the state's picks and takes the map's first entry and that
				// entry's first quality. With {A -> [q1, q2], B -> [q3]} it downloads q1 under A.
				// A missing or empty map or list ends the flow with nothing done.
				val (voiceActing, qualities) = selection.qualitiesByVoiceActing?.entries?.firstOrNull() ?: return@flow
				val quality = qualities.firstOrNull() ?: return@flow
				startDownload(selection, voiceActing, quality.quality, quality.source)
			}.flowOn(Dispatchers.IO)

			// The dialog's cancel button drops the choice as Cancel does; "remember" goes to the state.
			is SecondaryButtonIntent -> reduce(SelectionIntents.Cancel, previousState)
			is CheckedChangeIntent -> flowOf(action)
			else -> emptyFlow()
		}
	}

	private suspend fun startDownload(
		pending: PendingDownloadSelection,
		voiceActing: String,
		videoId: String,
		source: VideoSource,
	) {
		// Removes the pending row by id, the same call Cancel makes, then passes the episode's
		// details with the chosen voice acting, quality and source to the download dispatcher.
		val id = pending.id
		repository.cancelPendingSelection(id)
		downloadDispatcher.dispatch(
			animeUrl = pending.animeUrl,
			animeId = pending.animeId,
			animeTitle = pending.animeTitle,
			posterPath = pending.animePosterUrl,
			episodeNumber = pending.episodeNumber,
			site = pending.site,
			voiceActing = voiceActing,
			videoId = videoId,
			videoSource = source,
		)
	}
}
