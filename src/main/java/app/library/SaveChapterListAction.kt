/*
 * Serialises a list of page URLs to JSON and stores it with its size under the row keyed by
 * command. The stored count therefore matches the stored list.
 */
package app.library

class SaveChapterListAction(
    private val repository:PendingSelectionParser,
    private val chapterList:List<String>,
    private val command:Long
) {

    suspend operator fun invoke(){
        val chapterListString = repository.json.toJson(chapterList)
        val size = chapterList.size
        repository.database.downloadedChapterDao().apply {
            updatePageUrls(command, chapterListString, size)
        }
    }

}
