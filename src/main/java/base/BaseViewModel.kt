package base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.values.ValueHolder
import flow.SourceFlow
import flow.StepSource
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * The screens' store view model. It is built from a store definition (app.values.ValueHolder:
 * name, initial state, and the setup that sets the four parts on an app.store.StatsCollector).
 * Actions come in through dispatch/accept; the handler turns each, with the state it meets, into a
 * flow of results; the source's results join them from the start. Each result is folded into the
 * state by the reducer, then the mapper gives its one-time event (null for none). Everything runs
 * in viewModelScope, so it stops in onCleared.
 *
 * start is how the store's coroutine starts (the factories pass CoroutineStart.DEFAULT).
 */
@Suppress("UNCHECKED_CAST")
open class BaseViewModel<A, S, E> @JvmOverloads constructor(store: Any, start: CoroutineStart = CoroutineStart.DEFAULT) : ViewModel() {
    private val definition = store as ValueHolder
    private val parts = app.store.StatsCollector().also { definition.intent(it) }
    private val stateFlow = StoreState(MutableStateFlow(definition.value as S))
    private val actions = Channel<A>(Channel.UNLIMITED)
    private val eventChannel = Channel<E>(Channel.UNLIMITED)

    /** The current state; a new value after each result the reducer folds in. */
    val state: StateFlow<S> get() = stateFlow

    /** The state under the names some view models read it by. */
    val source: SourceFlow<S> get() = stateFlow
    val steps: StepSource<S> get() = stateFlow

    /** How many screens collect the events now, and whether one ever did. */
    private val collectors = AtomicInteger()
    @Volatile private var collected = false

    /**
     * One-time events: each is delivered once, to one collector. An event made before the screen first
     * collects waits for it; one made while its screen, once shown, no longer collects (stopped) is dropped.
     */
    val events: Flow<E> = flow {
        collectors.incrementAndGet()
        collected = true
        try { emitAll(eventChannel.receiveAsFlow()) } finally { collectors.decrementAndGet() }
    }

    init {
        viewModelScope.launch(start = start) {
            val handler = parts.handler
            val results = merge(
                (parts.source?.produce() ?: emptyFlow<Any?>()) as Flow<Any?>,
                (handler?.launch(actions.receiveAsFlow(), { stateFlow.value }) ?: emptyFlow<Any?>()) as Flow<Any?>,
            )
            results.collect { result ->
                parts.reducer?.let { updateState(it.combine(result, stateFlow.value) as S) }
                parts.mapper?.map(result)?.let { if (!collected || collectors.get() > 0) eventChannel.send(it as E) }
            }
        }
    }

    /** Sets the state: each state the reducer folds (the episode list's GartaLinStateForwarder calls it too). */
    fun updateState(state: S) {
        stateFlow.flow.value = state
    }

    /** Sends an action to the store; actions are handled in the order sent. */
    fun dispatch(action: A) {
        actions.trySend(action)
    }

    /** dispatch under the names the action providers' method references and the screens use. */
    fun accept(action: A) = dispatch(action)
    fun sendEvent(action: A) = dispatch(action)
    fun onEvent(action: A) = dispatch(action)
    fun onAction(action: A) = dispatch(action)

    private class StoreState<S>(val flow: MutableStateFlow<S>) : SourceFlow<S>, StepSource<S>, StateFlow<S> by flow
}
