/*
 * Measures three sizes and reports them to the settings state: the app's cache directory, the
 * anime downloads and the manga downloads. The cache directory is measured on the caller's
 * context, while the two download sizes are computed one after another on Dispatchers.IO by size
 * jobs over the download repository. No update is emitted until all three values are ready, and
 * they then go out in a fixed order.
 */
package app.notifications3

import app.library.AnimeCacheSizeJob
import app.library.MangaCacheSizeJob
import app.library.SiteSettings
import app.title.flow.StateReducer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.settings.action.UpdateAnimeDownloadsSize
import app.settings.action.UpdateCacheSize
import app.settings.action.UpdateMangaDownloadsSize
import app.library.PendingSelectionParser
import app.titles5.DownloadRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CacheSizeEffect(
    private val deps: StateReducer,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        // Any exception thrown while measuring the cache directory, including a failing cast of
        // the store, gives 0 instead of ending the effect.
        val generalSize = runCatching {
            SiteSettings.directorySize((deps.settingsUseCase.store as SiteSettings).context.cacheDir)
        }.getOrDefault(0L)
        // (titleUseCase: the handler's download repository)
        val useCase = deps.repository as DownloadRepositoryImpl
        // The download sizes have no such fallback, so an exception here stops the effect before
        // any emission.
        val animeSize = withContext(
            Dispatchers.IO,
            @Suppress("UNCHECKED_CAST")
            (AnimeCacheSizeJob(useCase.downloadRepository as PendingSelectionParser, null) as suspend CoroutineScope.() -> Long),
        )
        val mangaSize = withContext(
            Dispatchers.IO,
            @Suppress("UNCHECKED_CAST")
            (MangaCacheSizeJob(useCase.downloadRepository as PendingSelectionParser, null) as suspend CoroutineScope.() -> Long),
        )
        collector.emit(UpdateCacheSize(generalSize))
        collector.emit(UpdateAnimeDownloadsSize(animeSize))
        collector.emit(UpdateMangaDownloadsSize(mangaSize))
    }
}
