package app.library

import ru.bramemex.aniblast.domain.models.TitleType
import java.io.File

/** Delete downloaded episode files for the given anime title. */
suspend fun PendingSelectionParser.deleteAnimeFiles(titleUrl: String) {
    // The file paths are read before their rows are deleted.
    database.downloadedEpisodeDao().getLocalFilePaths(titleUrl).forEach { path ->
        File(path).delete()
    }
    database.downloadedEpisodeDao().deleteDownloadsByUrl(titleUrl)
    posterCacheCoordinator.cacheByUrl(titleUrl, TitleType.ANIME)
}
