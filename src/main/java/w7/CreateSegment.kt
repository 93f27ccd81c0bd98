/*
 * Builds the next channel segment after prev, and throws if prev.f is null.
 */
package w7

import kotlinx.coroutines.channels.ChannelSegment

private fun <E> createSegment(id: Long, prev: ChannelSegment<E>): ChannelSegment<E> {
    return ChannelSegment<E>(id, prev, prev.f!!, 0)
}
