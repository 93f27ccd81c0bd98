/*
 * Runs one chapter download: it sets the chapter's status with 0 as the second argument, then
 * awaits MangaDownloadService.downloadChapter with the pages, file, id, title and directory name.
 */
package app.download3

import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.file_download.manga.MangaDownloadService
import java.io.File

internal suspend fun StartDownloadCoroutine(
    service: MangaDownloadService,
    chapterId: Long,
    pages: List<PageDownloadRequest>,
    fileMap: File,
    chapterTitle: String,
    dirName: String
) {
    // Marks the chapter DOWNLOADING before its pages are fetched.
    service.downloadUseCase.updateChapterStatus(chapterId, 0, DownloadStatus.DOWNLOADING)
    MangaDownloadService.downloadChapter(service, pages, fileMap, chapterId, chapterTitle, dirName)
}
