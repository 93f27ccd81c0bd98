package app.library

import kotlinx.coroutines.flow.FlowCollector
import pelvedex.DownloadPreferencesEntity
import pelvedex.PendingDownloadSelection2
import ru.bramemex.aniblast.domain.models.DownloadPreferences
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.VideoSource
import java.io.File

/**
 * The collector app.library.IndexedFlowSwitch puts under a DAO flow of the repository: each row
 * value of the DAO is mapped by [mode] and handed on to [downstream]. (The decompiled file held the
 * mappings as the repository's flows over the DAOs; they stand here as the collector's modes.)
 */
class SelectionMappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val parser: PendingSelectionParser,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        with(parser) {
            when (mode) {
                /**
                 * List of all pending download selections.
                 */
                0, 2 ->
                    // Another observed list of pending download selections, mapped the same way.
                    downstream.emit((value as List<PendingDownloadSelection2>).mapNotNull { PendingSelectionParser.toPendingSelection(this, it) })

                /**
                 * Download preferences; null when none are stored.
                 */
                1 -> downstream.emit((value as DownloadPreferencesEntity?)?.let {
                    // A stored qualitySource name that matches no VideoSource constant becomes UNKNOWN
                    // instead of throwing.
                    DownloadPreferences(
                        voiceActing = it.voiceActing,
                        quality = it.quality,
                        qualitySource = runCatching { VideoSource.valueOf(it.qualitySource) }
                            .getOrDefault(VideoSource.UNKNOWN),
                    )
                })

                /**
                 * Bytes used by downloaded anime files and cached anime posters,
                 * recomputed whenever the observed download list changes.
                 */
                3 -> {
                    // The emitted download list is ignored. It only triggers a fresh disk scan plus the anime
                    // poster cache size.
                    val baseDir = context.getExternalFilesDir(null) ?: context.filesDir
                    downstream.emit(totalFileSize(File(baseDir, "video_downloads")) +
                        posterCacheCoordinator.getCacheSize(TitleType.ANIME))
                }

                /**
                 * Bytes used by downloaded manga files and cached manga posters,
                 * recomputed whenever the observed download list changes.
                 */
                else -> {
                    // Uses internal storage when getExternalFilesDir returns null.
                    val baseDir = context.getExternalFilesDir(null) ?: context.filesDir
                    downstream.emit(totalFileSize(File(baseDir, "manga_downloads")) +
                        posterCacheCoordinator.getCacheSize(TitleType.MANGA))
                }
            }
        }
    }
}

/**
 * Counts regular files at any depth. A missing directory yields 0.
 */
private fun totalFileSize(dir: File): Long = dir.walkTopDown()
    .filter { it.isFile }
    .sumOf { it.length() }
