package ru.bramemex.aniblast.download_selection.mvi.entity

import app.download.selection.PendingKind
import ru.bramemex.aniblast.domain.models.PendingDownloadSelection
import ru.bramemex.aniblast.domain.models.VideoQuality

/*
 * The download choice dialog's results (its source's and handler's): the pending choice opened with
 * the queue's size, the page opened, the quality chosen, the dubber chosen with its first quality.
 * They stood nowhere; written from app.player.sources' loader and reducer.
 */

data class SelectionOpened(val selection: PendingDownloadSelection, val queueSize: Int)

data class OpenPage(val kind: PendingKind)

data class QualitySelected(val quality: VideoQuality)

data class VoiceActingSelected(val voiceActing: String, val quality: VideoQuality?)
