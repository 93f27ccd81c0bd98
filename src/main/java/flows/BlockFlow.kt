package flows

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * kotlinx's channelFlow builder as a class: block runs in a ProducerScope for each collector and
 * sends its values from any coroutine it starts (d_2.nextEpisodeFlow's SyncEpisodeFiles).
 */
open class BlockFlow<T>(block: suspend ProducerScope<T>.() -> Unit) : Flow<T> by channelFlow(block)

/** BlockFlow under the name ActionFlowFactory's downloaded list builds it by (DownloadedTitlesProducer's block). */
class ProducerFlow<T>(block: suspend ProducerScope<T>.() -> Unit) : BlockFlow<T>(block)
