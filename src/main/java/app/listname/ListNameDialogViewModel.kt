package app.listname

import base.BaseViewModel

/** The list name dialog's store view model, on the store definition the screen factory builds. */
class ListNameDialogViewModel(store: Any) : BaseViewModel<ListNameAction, ListNameDialogState, ListNameCommand>(store)
