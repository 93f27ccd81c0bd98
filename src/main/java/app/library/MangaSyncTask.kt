/*
 * Removes a downloaded chapter by url, then recaches the poster of the manga it belonged to.
 */
package app.library

import ru.bramemex.aniblast.domain.models.TitleType

class MangaSyncTask(private val repository: PendingSelectionParser, private val url: String) {
    suspend fun invoke() {
        // The chapter is read before the delete, since afterwards its mangaUrl could no longer be
        // found.
        val chapter = repository.database.downloadedChapterDao().getChapterByUrl(url)
        repository.database.downloadedChapterDao().deleteDownloadsByUrl(url)
        chapter?.mangaUrl?.let { mangaUrl ->
            repository.posterCacheCoordinator.cacheByUrl(mangaUrl, TitleType.MANGA)
        }
    }
}
