package actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

/**
 * The downloaded list's source (ActionFlowFactory kind 0, in flows.ProducerFlow): runs TitleSyncer,
 * which sends into the flow. The trailing Continuation is the decompiled lambda's, unused.
 */
class DownloadedTitlesProducer(
    private val owner: ActionFlowFactory,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any>) = TitleSyncer(owner).run(scope)
}
