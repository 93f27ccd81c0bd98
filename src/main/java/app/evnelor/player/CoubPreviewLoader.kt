package app.evnelor.player

import app.calendar.CoubAction
import app.calendar.Init
import app.calendar.ScrollToPosition
import app.feed.Coub
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class CoubPreviewLoader(
    private val source: CoubFlowSource,
) {
    /** The screen's results: a channel flow running load (the channel-flow builder the source built over the loader). */
    fun asFlow(): Flow<CoubAction> = channelFlow { load(this) }

    suspend fun load(sink: ProducerScope<CoubAction>) {
        val feature = source.feature
        val coubsList = source.coubResponse.coubs
        val feedItems = feature.buildFeedItems(coubsList)

        // Position of the focused coub in the feed, falling back to the first item.
        val initialPostIndex = feedItems.indexOfFirst {
            it is Coub && it.url == source.focusCoub?.url
        }.let { if (it < 0) 0 else it }

        // Init goes out before any video action, since those are only produced after this send
        // returns.
        sink.send(
            Init(source.shikiUrl, source.coubResponse, initialPostIndex, feedItems, source.autoplay)
        )

        // Falls back to the first coub; with an empty list nothing is resolved.
        val featured = source.focusCoub ?: coubsList.firstOrNull()

        // Collection runs in the sink's scope, so load returns without waiting, and selection runs
        // again after every action sent.
        flow<CoubAction> { CoubVideoResolver(featured, feature).resolve(this) }
            .onEach(sink::send)
            .onEach { coubSelection(sink = sink, startPostIndex = initialPostIndex) }
            .launchIn(sink)
    }
}

/** The feed's selection: scrolls to the post the feed opened on (stood nowhere; written from its caller above). */
private suspend fun coubSelection(sink: ProducerScope<CoubAction>, startPostIndex: Int) {
    sink.send(ScrollToPosition(startPostIndex))
}
