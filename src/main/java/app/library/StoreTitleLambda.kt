package app.library

import pelvedex.PendingDownloadSelection2
import kotlinx.coroutines.CoroutineScope
import ru.bramemex.aniblast.domain.models.Site

class StoreTitleLambda(
    private val repository: PendingSelectionParser,
    private val site: Site,
    private val episodes: List<Int>,
    private val extras: Map<String, String>,
    private val title: String,
    private val url: String,
    private val referer: String?,
    private val season: Int,
    private val episode: Int,
    private val quality: String?,
    private val subtitle: String?,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val dao = repository.database.pendingDownloadSelectionDao()
        // Episodes and extras are stored as serialized JSON text, and the site by its name rather
        // than the object.
        val selection = PendingDownloadSelection2(
            0L,
            title,
            url,
            referer,
            season,
            episode,
            site.name,
            repository.json.serialize(episodes),
            repository.json.serialize(extras),
            quality,
            subtitle,
            null,
        )
        // Whatever updateLocked returns is passed straight back to the caller.
        return dao.updateLocked(selection)
    }
}
