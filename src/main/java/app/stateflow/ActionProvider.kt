package app.stateflow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The title page lists sheet's actions (PageListsActions of ScreenViewModelFactory case 11, the
 * activity-scoped ProviderFactory2 case 64 that the sheet is injected with): the sheet's buttons,
 * its result listener and its rows (PageListsStateHolder's, TaskLambda's default case) send into it,
 * the sheet's view model collects [actions]. Stood nowhere (StateFlowHolder of the decompiled
 * provider); written from its callers, as app.title.flow.AppComponents.
 */
open class ActionProvider {
    private val actionSource = MutableSharedFlow<Any>(0, Channel.UNLIMITED, BufferOverflow.SUSPEND)

    @JvmField
    val actions: Flow<Any> = actionSource.asSharedFlow()

    /** Sends an action to the sheet's view model. */
    fun dispatch(action: Any) {
        actionSource.tryEmit(action)
    }
}
