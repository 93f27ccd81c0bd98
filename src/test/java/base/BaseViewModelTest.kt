/*
 * Checks BaseViewModel over a ValueHolder store assembled from four parts: a start producer, a
 * reducer that turns each action into a flow of results, a combiner folding each result into the
 * state, and a mapper from results to one-time events. The second test checks that clearing the
 * owning ViewModelStore stops further actions. The main looper is drained after each step before
 * anything is read.
 */
package base

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.values.ValueHolder
import flow.Combiner
import flow.FlowProducer
import flow.Mapper
import flow.Reducer
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The store: the source's result at the start, actions through the handler, reducer into state, mapper to one-time events. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    @Test fun actionsFoldIntoStateAndMapToEvents() {
        val statesSeen = mutableListOf<Int>()
        val store = ValueHolder("Test_Screen", 0) { parts ->
            parts.setFirst(FlowProducer { flowOf(1) })
            parts.setSecond(Reducer<Int, Int> { action, state -> statesSeen += state; flowOf(action, action) })
            parts.setThird(Combiner<Int, Int> { result, state -> state + result })
            // Only results above 5 become events, so both 2s are dropped and each 10 gives one
            // event.
            parts.setFourth(Mapper { result -> if (result as Int > 5) "big $result" else null })
        }
        val viewModel = BaseViewModel<Int, Int, String>(store)
        shadowOf(Looper.getMainLooper()).idle()
        // Start: initial state 0 plus the producer's 1 gives 1.
        assertEquals(1, viewModel.state.value)

        // Action 2: the reducer sees state 1 and emits 2 twice, so the state becomes 1 + 2 + 2 =
        // 5.
        viewModel.dispatch(2)
        shadowOf(Looper.getMainLooper()).idle()
        // Action 10: the reducer sees 5 and emits 10 twice, so the state becomes 5 + 10 + 10 = 25.
        viewModel.accept(10)
        shadowOf(Looper.getMainLooper()).idle()
        // The handler meets the state as it is when each action runs.
        assertEquals(listOf(1, 5), statesSeen)
        assertEquals(25, viewModel.state.value)
        // source carries the same value as state.
        assertEquals(25, viewModel.source.value)
        // take(2) ends the collection after the two events.
        assertEquals(listOf("big 10", "big 10"), runBlocking { viewModel.events.take(2).toList() })
    }

    @Test fun clearedStoreTakesNoMoreActions() {
        val adder = ValueHolder("Adder", 0) { parts ->
            parts.setSecond(Reducer<Int, Int> { action, _ -> flowOf(action) })
            parts.setThird(Combiner<Int, Int> { result, state -> state + result })
        }
        val owner = ViewModelStore()
        @Suppress("UNCHECKED_CAST")
        val viewModel = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            // The factory makes the view model owned by the ViewModelStore, so owner.clear()
            // clears it.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = BaseViewModel<Int, Int, Any?>(adder) as T
        })[BaseViewModel::class.java] as BaseViewModel<Int, Int, Any?>
        viewModel.dispatch(3)
        shadowOf(Looper.getMainLooper()).idle()
        owner.clear()
        viewModel.dispatch(4)
        shadowOf(Looper.getMainLooper()).idle()
        // Only the 3 dispatched before clearing was added to the initial 0; the 4 was not.
        assertEquals(3, viewModel.state.value)
    }
}
