package app.player2

import android.support.v4.media.PlayerSetup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import w7.FlowSink
import w7.FlowSinkImpl

/**
 * RunFlowLambda's body: the end ad's preload is restarted for the episode that starts from its files
 * (PlaybackReport) and its events go into the sink (the sink's send as EmitFunctionReference), as
 * FetchLocalEpisodes combines them on the site's path. Stood nowhere; written from its caller.
 */
class CoordinatorAction(
    private val controller: PlayerSetup,
    private val continuation: Any?,
    private val sink: FlowSink,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val tracker = controller.endAdLoader as PreloadTracker
        tracker.job?.cancel()
        val send = EmitFunctionReference(2, sink, FlowSinkImpl::class.java, "send", "send(Lapp/player/events/PlayerAction;)V", 0)
        scope.launch {
            flow(PreloadEvents(tracker, null)).onEach(send as suspend (Any?) -> Unit).collect()
        }
    }
}
