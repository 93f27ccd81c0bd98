package app.library

import ru.bramemex.aniblast.domain.models.TitleType

class PendingDownloadsSync(private val repository: PendingSelectionParser) {
    suspend fun invoke() {
        // (execute over readSelections and acquire of the decompiled code: the DAO's query of the same rows)
        val selections = repository.database.pendingDownloadSelectionDao().getAllPendingSelections()

        // distinct keeps first-seen order, so each anime is cached once, in ascending selection id
        // order.
        val urls = selections.map { it.animeUrl }.distinct()

        // The table is cleared before caching starts, so from here on these urls are the only
        // record of the selections.
        // (PendingDownloadClearQuery: the DAO's clear)
        repository.database.pendingDownloadSelectionDao().clear()

        urls.forEach { url ->
            // (cacheTitle: ImageCacheService.cacheByUrl, which drops the title's poster unless it has a finished download)
            repository.posterCacheCoordinator.cacheByUrl(url, TitleType.ANIME)
        }
    }
}
