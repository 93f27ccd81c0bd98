package app.library

import pelvedex.PendingDownloadSelection2
import kotlinx.coroutines.CoroutineScope
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.VideoQuality

class StoreTitleLambda(
    private val repository: PendingSelectionParser,
    private val site: Site,
    private val voiceActings: List<String>,
    private val qualitiesByVoiceActing: Map<String, List<VideoQuality>>,
    private val animeUrl: String,
    private val animeTitle: String,
    private val animePosterUrl: String?,
    private val animeId: Int,
    private val episodeNumber: Int,
    private val missedField: String?,
    private val missedValue: String?,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val dao = repository.database.pendingDownloadSelectionDao()
        // Voice actings and qualities are stored as serialized JSON text, and the site by its name
        // rather than the object.
        val selection = PendingDownloadSelection2(
            0L,
            animeUrl,
            animeTitle,
            animePosterUrl,
            animeId,
            episodeNumber,
            site.name,
            repository.json.toJson(voiceActings),
            repository.json.toJson(qualitiesByVoiceActing),
            missedField,
            missedValue,
            null,
        )
        // The new row's id is passed back to the caller.
        return dao.insert(selection)
    }
}
