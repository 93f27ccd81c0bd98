/*
 * Asks the chapter DAO to update the status of one chapter, identified by its id and title URL.
 */
package app.library

class UpdateChapterStatusAction(
    private val repository:DownloadRepository,
    private val chapterId:Long,
    private val titleUrl:String
) {
    suspend operator fun invoke(){
        repository.database.downloadedChapterDao().apply {
            updateChapterStatus(chapterId,titleUrl)
        }

    }
}
