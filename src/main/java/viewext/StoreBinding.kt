@file:JvmName("StoreBinding")

package viewext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Binds a screen to its store view model: while the owner is at least started, every state goes to
 * onState and every one-time event to onEvent (events made while stopped are not delivered).
 */
@Suppress("UNCHECKED_CAST")
fun <S, E> observe(owner: LifecycleOwner, viewModel: BaseViewModel<*, S, *>, onEvent: (E) -> Unit, onState: (S) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { viewModel.state.collect { onState(it) } }
            viewModel.events.collect { onEvent(it as E) }
        }
    }
}

/** observe under the name some screens call it by. */
fun <S, E> bindViewModel(owner: LifecycleOwner, viewModel: BaseViewModel<*, S, *>, onEvent: (E) -> Unit, onState: (S) -> Unit) =
    observe(owner, viewModel, onEvent, onState)

/** observe for the receiver, as some screens call it. */
@JvmName("observeViewModelOf")
fun <S, E> LifecycleOwner.observeViewModel(viewModel: BaseViewModel<*, S, *>, onEvent: (E) -> Unit, onState: (S) -> Unit) =
    observe(this, viewModel, onEvent, onState)

/** observe under the name some screens call it by. */
fun <S, E> observeViewModel(owner: LifecycleOwner, viewModel: BaseViewModel<*, S, *>, onEvent: (E) -> Unit, onState: (S) -> Unit) =
    observe(owner, viewModel, onEvent, onState)

/** observeViewModel under the name some screens call it by. */
fun <S, E> LifecycleOwner.collectOn(viewModel: BaseViewModel<*, S, *>, onEvent: (E) -> Unit, onState: (S) -> Unit) =
    observe(this, viewModel, onEvent, onState)
