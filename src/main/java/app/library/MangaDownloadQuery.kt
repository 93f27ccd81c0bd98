package app.library

/**
 * Ids the downloaded-chapter DAO reports as active downloads for this manga URL.
 */
suspend fun app.db.AppDatabase.MangaDownloadQuery(mangaUrl: String) =
    downloadedChapterDao().getActiveDownloadIds(mangaUrl)
