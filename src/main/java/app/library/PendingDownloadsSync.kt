package app.library

import android.os.CancellationSignal
import app.db.queries.PendingDownloadClearQuery
import ru.bramemex.aniblast.domain.models.TitleType

class PendingDownloadsSync(private val repository: PendingSelectionParser) {
    suspend fun invoke() {
        val selections = execute(
            repository.database.pendingDownloadSelectionDao().database,
            CancellationSignal()
        ) {
            repository.database.pendingDownloadSelectionDao().readSelections(
                acquire(
                    0,
                    query = "SELECT * FROM pending_download_selections ORDER BY id ASC"
                )
            )
        }

        // distinct keeps first-seen order, so each anime is cached once, in ascending selection id
        // order.
        val urls = selections.map { it.animeUrl }.distinct()

        // The table is cleared before caching starts, so from here on these urls are the only
        // record of the selections.
        execute(
            repository.database.pendingDownloadSelectionDao().database,
            PendingDownloadClearQuery(repository.database.pendingDownloadSelectionDao())
        )

        urls.forEach { url ->
            repository.posterCacheCoordinator.cacheTitle(url, TitleType.ANIME)
        }
    }
}
