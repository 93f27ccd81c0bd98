package app.viewmodel

import base.BaseViewModel
import kotlinx.coroutines.CoroutineStart

/** base.BaseViewModel, the store view model, under the name the lists manage screen's view model (app.ui.player.ScopedViewModelFactory) extends. */
open class AbstractViewModelFactory<A, S, E> @JvmOverloads constructor(store: Any, start: CoroutineStart = CoroutineStart.DEFAULT) : BaseViewModel<A, S, E>(store, start)
