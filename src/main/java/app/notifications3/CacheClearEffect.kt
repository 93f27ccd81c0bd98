package app.notifications3

import app.library.AnimeCacheSizeJob
import app.title.flow.StateReducer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.settings.action.FeedbackType
import app.settings.action.HapticFeedback
import app.settings.action.UpdateAnimeDownloadsSize
import app.coroutine.Q_2

class CacheClearEffect(
    private val deps: StateReducer,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        val useCase = deps.titleUseCase
        // Runs on the caller's context. Only the size computation below switches to Q_2.b.
        useCase.refreshFavorites()
        val size = withContext(
            Q_2.b,
            AnimeCacheSizeJob(
                downloadRepository = useCase.downloadRepository,
            ),
        )
        // Emitted only after the size job finishes, and the haptic follows the size update.
        collector.emit(UpdateAnimeDownloadsSize(size))
        collector.emit(HapticFeedback(FeedbackType.CONFIRM))
    }
}
