/*
 * Looks up the stored chapter id for an anime URL and source URL through the repository's
 * database.
 */
package app.library

import app.playlist2.DownloadRepository

suspend fun DownloadedChapterIdQuery(downloadStore: DownloadRepository, animeUrl: String, sourceUrl: String): Long? =
    (downloadStore as PendingSelectionParser).database.downloadedChapterDao().getChapterId(animeUrl, sourceUrl)
