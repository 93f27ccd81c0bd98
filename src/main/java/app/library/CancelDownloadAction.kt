package app.library

import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.TitleType

class CancelDownloadAction(
    private val appComponent: DownloadRepository,
    private val chapterId:Long,
    private val progress:Int,
    private val status: DownloadStatus
) {
   suspend operator fun invoke(){
        appComponent.database.downloadedChapterDao().apply {
            // Progress, status and the current time are written for every status, not only
            // cancellation.
            updateDownloadProgress(chapterId,progress,status,System.currentTimeMillis())
            // Only cancellation notifies; a missing row or null mangaUrl skips the notification.
            if(status == DownloadStatus.CANCELLED){
                val chapter = getDownloadedChapterById(chapterId)
                chapter?.mangaUrl?.let {
                    appComponent.notifier.notifyTitle(it,TitleType.MANGA)
                }
            }
        }
    }
}
