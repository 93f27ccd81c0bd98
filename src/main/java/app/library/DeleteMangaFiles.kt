package app.library

import ru.bramemex.aniblast.domain.models.TitleType
import java.io.File

/** Delete downloaded chapter files for the given manga title. */
suspend fun PendingSelectionParser.deleteMangaFiles(titleUrl: String) {
    // The directory paths are read before the rows that hold them are deleted.
    database.downloadedChapterDao().getLocalPagesDirs(titleUrl).forEach { dir ->
        File(dir).deleteRecursively()
    }
    database.downloadedChapterDao().deleteByMangaUrl(titleUrl)
    posterCacheCoordinator.cacheByUrl(titleUrl, TitleType.MANGA)
}
