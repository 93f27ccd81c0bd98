package app.download3

import kotlin.jvm.internal.Ref
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.file_download.manga.MangaDownloadService
import java.io.File

internal suspend fun StartDownloadCoroutine(
    service: MangaDownloadService,
    chapterId: Ref.LongRef,
    pages: List<PageServer>,
    fileMap: File,
    chapterTitle: String,
    dirName: String
) {
    // Marks the chapter DOWNLOADING before its pages are fetched; chapterId.element is read at
    // each use.
    service.downloadUseCase.updateStatus(chapterId.element, 0, DownloadStatus.DOWNLOADING)
    service.downloadChapter(pages, fileMap, chapterId.element, chapterTitle, dirName)
}
