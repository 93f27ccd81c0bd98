package app.lists.screen

import app.lists.manage.ListsManageOneTimeEvent
import app.lists.manage.ListsManageState
import app.lists.manage.ListsManageStateUpdate
import base.BaseViewModel
import kotlinx.coroutines.CoroutineStart

/** The lists manage screen's store view model, on the store definition the screen factory builds. */
class ListsManageViewModel @JvmOverloads constructor(store: Any, start: CoroutineStart = CoroutineStart.DEFAULT) :
    BaseViewModel<ListsManageStateUpdate, ListsManageState, ListsManageOneTimeEvent>(store, start)
