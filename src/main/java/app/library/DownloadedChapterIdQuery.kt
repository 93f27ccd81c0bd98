package app.library

/**
 * Chapter id stored for this manga URL and chapter URL pair, taken from the downloaded-chapter
 * DAO.
 */
suspend fun app.db.AppDatabase.DownloadedChapterIdQuery(mangaUrl: String, chapterUrl: String) =
    downloadedChapterDao().getChapterId(mangaUrl, chapterUrl)
