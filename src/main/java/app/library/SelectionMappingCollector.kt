package app.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.bramemex.aniblast.domain.models.DownloadPreferences
import ru.bramemex.aniblast.domain.models.PendingDownloadSelection
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.VideoSource
import java.io.File

/**
 * List of all pending download selections.
 */
val pendingDownloadSelections: Flow<List<PendingDownloadSelection>> =
    database.pendingDownloadSelectionDao().getAllPendingSelections().map { entities ->
        entities.mapNotNull { toPendingSelection(it) }
    }

/**
 * Download preferences; null when none are stored.
 */
val downloadPreferences: Flow<DownloadPreferences?> =
    database.pendingDownloadSelectionDao().getDownloadPreferences().map { entity ->
        entity?.let {
            // A stored qualitySource name that matches no VideoSource constant becomes UNKNOWN
            // instead of throwing.
            DownloadPreferences(
                voiceActing = it.voiceActing,
                quality = it.quality,
                qualitySource = runCatching { VideoSource.valueOf(it.qualitySource) }
                    .getOrDefault(VideoSource.UNKNOWN),
            )
        }
    }

/**
 * Another observed list of pending download selections, mapped the same way.
 */
val pendingDownloadSelectionUpdates: Flow<List<PendingDownloadSelection>> =
    database.pendingDownloadSelectionDao().observePendingSelections().map { entities ->
        entities.mapNotNull { toPendingSelection(it) }
    }

/**
 * Bytes used by downloaded anime files and cached anime posters,
 * recomputed whenever the observed download list changes.
 */
val animeStorageSizeBytes: Flow<Long> =
    database.animeDownloadDao().observeDownloads().map {
        // The emitted download list is ignored. It only triggers a fresh disk scan plus the anime
        // poster cache size.
        totalFileSize(context.animeDownloadsDir()) +
            posterCacheCoordinator.sizeOf(TitleType.ANIME)
    }

/**
 * Bytes used by downloaded manga files and cached manga posters,
 * recomputed whenever the observed download list changes.
 */
val mangaStorageSizeBytes: Flow<Long> =
    database.mangaDownloadDao().observeDownloads().map {
        // Uses internal storage when getExternalFilesDir returns null.
        val baseDir = context.getExternalFilesDir(null) ?: context.filesDir
        totalFileSize(File(baseDir, "manga_downloads")) +
            posterCacheCoordinator.sizeOf(TitleType.MANGA)
    }

/**
 * Counts regular files at any depth. A missing directory yields 0.
 */
private fun totalFileSize(dir: File): Long = dir.walkTopDown()
    .filter { it.isFile }
    .sumOf { it.length() }
