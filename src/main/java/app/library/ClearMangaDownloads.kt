package app.library

import ru.bramemex.aniblast.domain.models.TitleType
import java.io.File

/** Delete all downloaded manga chapters and their page files. */
suspend fun PendingSelectionParser.clearMangaDownloads() {
    // getExternalFilesDir returns null when external storage is unavailable, so internal storage
    // is used instead.
    val root = context.getExternalFilesDir(null) ?: context.filesDir
    File(root, "manga_downloads").deleteRecursively()
    database.downloadedChapterDao().deleteDownloads()
    posterCacheCoordinator.clearImages(TitleType.MANGA)
}
