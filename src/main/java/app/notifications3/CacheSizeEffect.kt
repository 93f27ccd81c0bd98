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
import app.coroutine.Q_2

class CacheSizeEffect(
    private val deps: StateReducer,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        // Any failure reading the cache directory reports 0 instead of aborting, so download sizes
        // are still measured.
        val generalSize = runCatching {
            SiteSettings.directorySize(deps.settingsUseCase.store.context.cacheDir)
        }.getOrDefault(0L)
        val useCase = deps.titleUseCase
        // The anime and manga sizes are computed one after the other. All three updates are
        // emitted only after both finish.
        val animeSize = withContext(
            Q_2.b,
            AnimeCacheSizeJob(
                downloadRepository = useCase.downloadRepository,
            ),
        )
        val mangaSize = withContext(
            Q_2.b,
            MangaCacheSizeJob(
                downloadRepository = useCase.downloadRepository,
            ),
        )
        collector.emit(UpdateCacheSize(generalSize))
        collector.emit(UpdateAnimeDownloadsSize(animeSize))
        collector.emit(UpdateMangaDownloadsSize(mangaSize))
    }
}
