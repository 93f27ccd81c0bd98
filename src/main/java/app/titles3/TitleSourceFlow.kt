package app.titles3

import app.ui.action.Init
import app.ui.action.PlayerEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge

class TitleSourceFlow(
    private val request: TitleEffectsProvider,
) : suspend (FlowCollector<PlayerEvent>) -> Unit {
    // The body of the provider's ColdFlow (TitleEffectsProvider.produce), so it runs as its function.
    override suspend fun invoke(collector: FlowCollector<PlayerEvent>) {
        if (request.started) return
        // Init is emitted before any merged flow is collected, so the collector receives it first.
        collector.emit(
            // Init is Java: its arguments by position (url, site, titleType, isAndroidTv); the
            // provider's flag is the fragment's TV check.
            Init(request.titleUrl, request.site, request.titleType, request.enabled),
        )
        // (buildUserFlow: the page's ad, through the provider's loader)
        val userFlow = request.buildUserFlow()
        // Merge collects the flows concurrently; this call suspends until every one of them
        // completes.
        merge(
            request.stateFactory.buildTitleState(request.titleUrl, request.titleType, request.site, request.enabled),
            request.stateFactory.buildNotificationsFlow(request.titleType, request.site),
            userFlow,
        ).collect(collector)
    }
}
