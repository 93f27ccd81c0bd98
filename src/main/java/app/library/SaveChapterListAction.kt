package app.library

class SaveChapterListAction(
    private val repository:DownloadRepository,
    private val chapterList:List<String>,
    private val command:Long
) {

    suspend operator fun invoke(){
        // Stores the list as JSON together with its element count; an empty list gives 0.
        val chapterListString = repository.apiLogger.toJson(chapterList)
        val size = chapterList.size
        repository.database.downloadedChapterDao().apply {
            updatePendingSelection(chapterListString,size, command)
        }
    }

}
