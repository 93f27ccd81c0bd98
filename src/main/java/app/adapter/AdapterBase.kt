package app.adapter

import base.BaseViewModel

/** base.BaseViewModel, the store view model, under the name the list name dialog's view model (app.screen.DialogFragmentAdapter) extends. */
open class AdapterBase<A, S, E>(store: Any) : BaseViewModel<A, S, E>(store)
