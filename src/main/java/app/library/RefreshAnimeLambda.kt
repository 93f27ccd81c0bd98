package app.library

import java.io.File
import kotlinx.coroutines.CoroutineScope
import ru.bramemex.aniblast.domain.models.TitleType

/** Deletes all downloaded anime episodes, their files and records (the anime side of clearMangaDownloads). */
class RefreshAnimeLambda(private val repository: PendingSelectionParser) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // If deleting files throws, no table or poster cache is cleared.
        // The episode files stand under video_downloads (VideoDownloadService.outputFile).
        File(repository.context.getExternalFilesDir(null) ?: repository.context.filesDir, "video_downloads").deleteRecursively()
        repository.database.downloadedEpisodeDao().deleteAll()
        repository.database.downloadPreferencesDao().clear()
        repository.database.pendingDownloadSelectionDao().clear()
        // Only anime posters are cleared.
        repository.posterCacheCoordinator.clearImages(TitleType.ANIME)
        return kotlin.Unit
    }
}
