package app.titles3

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import ru.bramemex.aniblast.domain.models.TitleInfo
import ru.bramemex.aniblast.domain.models.TitleType
import kotlin.coroutines.Continuation

/*
 * The title page's favourite and subscribe effects that TitleActionReducer builds (they stood
 * nowhere under these names; written from its calls): each, when its flow is collected, runs the
 * factory's store (TitleStateUpdater, LoadTitleLambda) or subscription (ChapterLoader,
 * LoadTitleFromSourceLambda) in a channel flow and passes on what they report.
 */

/** Marks the title as a favourite (or not) in its repository, then gives FavoriteUpdated. */
class FavoriteEmitter(
    private val favorite: Boolean, private val factory: TitleStateFactory, private val titleType: TitleType,
    private val info: TitleInfo, continuation: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.emitAll(channelFlow(TitleStateUpdater(favorite, factory, titleType, info)))
    }
}

/** Subscribes the anime to its new-episode notices (or drops them), then gives SubscribeUpdated. */
class SubscribeEmitter(
    private val subscribed: Boolean, private val factory: TitleStateFactory, private val titleType: TitleType,
    private val info: TitleInfo, continuation: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.emitAll(channelFlow(ChapterLoader(subscribed, factory, titleType, info)))
    }
}
