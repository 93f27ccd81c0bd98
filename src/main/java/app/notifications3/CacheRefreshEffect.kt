package app.notifications3

import app.library.MangaCacheSizeJob
import app.title.flow.StateReducer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.settings.action.FeedbackType
import app.settings.action.HapticFeedback
import app.settings.action.UpdateMangaDownloadsSize
import app.coroutine.Q_2

class CacheRefreshEffect(
    private val deps: StateReducer,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        val useCase = deps.titleUseCase
        // Runs on the caller's context. Only the size computation below switches to Q_2.b.
        useCase.refreshMangaSources()
        val size = withContext(
            Q_2.b,
            MangaCacheSizeJob(
                downloadRepository = useCase.downloadRepository,
            ),
        )
        // Emitted only after the size job finishes, and the haptic follows the size update.
        collector.emit(UpdateMangaDownloadsSize(size))
        collector.emit(HapticFeedback(FeedbackType.CONFIRM))
    }
}
