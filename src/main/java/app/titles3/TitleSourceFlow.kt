package app.titles3

import app.ui.action.Init
import app.ui.action.UiEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge

class TitleSourceFlow(
    private val request: TitleEffectsProvider,
) {
    suspend fun collect(collector: FlowCollector<UiEvent>) {
        if (request.started) return
        // Init is emitted before any merged flow is collected, so the collector receives it first.
        collector.emit(
            Init(
                url = request.titleUrl,
                site = request.site,
                type = request.titleType,
                isAnimeEnabled = request.enabled,
            ),
        )
        val userFlow = request.buildUserFlow()
        // Merge collects all three flows concurrently; this call suspends until every one of them
        // completes.
        merge(
            request.stateFactory.buildTitleState(request.titleUrl, request.titleType, request.site, request.enabled),
            request.stateFactory.buildNotificationsFlow(request.titleType, request.site),
            userFlow,
        ).collect(collector)
    }
}
