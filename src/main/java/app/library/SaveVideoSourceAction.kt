/*
 * Saves which video source was chosen for one chapter of a title under one translation. The source
 * is stored by its enum name, not by the object.
 */
package app.library

import pelvedex.DownloadPreferencesEntity
import ru.bramemex.aniblast.domain.models.VideoSource

class SaveVideoSourceAction(
    private val repository:DownloadRepository,
    private val titleUrl:String,
    private val chapterUrl:String,
    private val translationId:String,
    private val videoSource:VideoSource
) {
    suspend operator fun invoke() {
        repository.database.downloadPreferencesDao().apply {
            saveDownloadPreference(DownloadPreferencesEntity(titleUrl,chapterUrl,translationId,videoSource.name))
        }
    }
}
