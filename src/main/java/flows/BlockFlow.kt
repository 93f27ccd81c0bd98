package flows

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * kotlinx's channelFlow builder as a class: block runs in a ProducerScope for each collector and
 * sends its values from any coroutine it starts (d_2.nextEpisodeFlow's SyncEpisodeFiles).
 */
class BlockFlow<T>(block: suspend ProducerScope<T>.() -> Unit) : Flow<T> by channelFlow(block)
