package state

import android.view.View
import androidx.lifecycle.LifecycleOwner
import base.BaseViewModel
import dev.chrisbanes.insetter.InsetterDsl
import dev.chrisbanes.insetter.applyInsetter
import kotlinx.coroutines.flow.Flow

/**
 * The decompiled flow helpers under the name ReaderViewModel calls them by (they stood nowhere).
 * asState: the flow built by onEach, as the Flow that launchIn takes.
 * bindViewModel and applyInsetter (the episode list's), observe (the lists manage screen's): the store binding of
 * viewext and Insetter's own.
 */
object StateUpdater {
    @JvmStatic
    fun <T> asState(flow: Flow<T>): Flow<T> = flow

    @JvmStatic
    fun <S, E> bindViewModel(owner: LifecycleOwner, viewModel: BaseViewModel<*, S, *>, onEvent: (E) -> Unit, onState: (S) -> Unit) =
        viewext.bindViewModel(owner, viewModel, onEvent, onState)

    @JvmStatic
    fun applyInsetter(view: View, config: InsetterDsl.() -> Unit) = view.applyInsetter(config)

    /** The lists manage screen's (viewext's observe): events and states of the view model, which types both. */
    @JvmStatic
    fun <S, E> observe(owner: LifecycleOwner, viewModel: BaseViewModel<*, S, E>, onEvent: (E) -> Unit, onState: (S) -> Unit) =
        viewext.observe(owner, viewModel, onEvent, onState)
}
