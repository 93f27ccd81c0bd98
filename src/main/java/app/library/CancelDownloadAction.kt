/*
 * Records a new status and progress for a downloaded chapter, stamped with the current time. When
 * the new status is a cancellation, it also refreshes the cached poster of that chapter's manga.
 */
package app.library

import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.TitleType

class CancelDownloadAction(
    private val appComponent: PendingSelectionParser,
    private val chapterId:Long,
    private val progress:Int,
    private val status: DownloadStatus
) {
   suspend operator fun invoke(){
        appComponent.database.downloadedChapterDao().apply {
            updateStatus(chapterId,progress,status,System.currentTimeMillis())
            // The poster refresh runs only for a cancellation; a missing chapter row or a null
            // manga URL skips it.
            if(status == DownloadStatus.CANCELLED){
                val chapter = getById(chapterId)
                chapter?.mangaUrl?.let {
                    appComponent.posterCacheCoordinator.cacheByUrl(it,TitleType.MANGA)
                }
            }
        }
    }
}
