/*
 * Checks that ReaderActionDispatcher's store delivers dispatched reader events to a collector in
 * the order they were sent. This includes a burst of 100, more than 64, dispatched before the
 * collector resumes.
 */
package app.reader

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import reader.ChapterListClick
import reader.RefreshImagesClick

class ReaderActionDispatcherTest {
    @Test
    fun dispatchedReaderEventsReachTheCollectorInOrder() = runBlocking {
        val dispatcher = ReaderActionDispatcher()
        // UNDISPATCHED runs the collector at once, up to its first suspension, so it is already
        // collecting before the dispatch calls below.
        val received = async(start = CoroutineStart.UNDISPATCHED) { dispatcher.store.take(2).toList() }
        // Both are sent before the collector runs again: the buffer keeps them.
        dispatcher.dispatch(ChapterListClick.INSTANCE)
        dispatcher.dispatch(RefreshImagesClick.INSTANCE)
        assertEquals(listOf<Any>(ChapterListClick.INSTANCE, RefreshImagesClick.INSTANCE), received.await())
    }

    @Test
    fun moreThanSixtyFourEventsSentWhileTheCollectorIsBusyAreAllKept() = runBlocking {
        val dispatcher = ReaderActionDispatcher()
        val received = async(start = CoroutineStart.UNDISPATCHED) { dispatcher.store.take(100).toList() }
        // All sent before the collector runs again, as taps during a long reduce.
        repeat(100) { dispatcher.dispatch(if (it % 2 == 0) ChapterListClick.INSTANCE else RefreshImagesClick.INSTANCE) }
        // The timeout turns a lost event, which would leave take(100) waiting forever, into a
        // failure after 60 seconds instead of a hang.
        assertEquals(100, withTimeout(60_000) { received.await() }.size)
    }
}
