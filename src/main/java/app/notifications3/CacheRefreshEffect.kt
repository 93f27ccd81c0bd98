package app.notifications3

import app.library.MangaCacheSizeJob
import app.title.flow.StateReducer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.settings.action.FeedbackType
import app.settings.action.HapticFeedback
import app.settings.action.UpdateMangaDownloadsSize
import app.library.PendingSelectionParser
import app.titles5.DownloadRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CacheRefreshEffect(
    private val deps: StateReducer,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        // (titleUseCase: the handler's download repository)
        val useCase = deps.repository as DownloadRepositoryImpl
        // Runs on the caller's context. Only the size computation below switches to Q_2.b.
        // (refreshMangaSources: the repository's clearing of the chapters' downloads)
        useCase.downloadRepository.clearMangaDownloads()
        val size = withContext(
            // (Q_2.b: Dispatchers.IO; the size job is a suspend lambda over the repository's files)
            Dispatchers.IO,
            @Suppress("UNCHECKED_CAST")
            (MangaCacheSizeJob(useCase.downloadRepository as PendingSelectionParser, null) as suspend CoroutineScope.() -> Long),
        )
        // Emitted only after the size job finishes, and the haptic follows the size update.
        collector.emit(UpdateMangaDownloadsSize(size))
        collector.emit(HapticFeedback(FeedbackType.CONFIRM))
    }
}
