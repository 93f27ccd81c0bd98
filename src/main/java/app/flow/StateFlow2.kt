package app.flow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The read-only view of a shared flow (kotlinx's asSharedFlow, whose ReadonlySharedFlow is internal
 * to the library) as a class, under the name app.state.ProviderLambda kind 23 (LazyServices' secondary
 * over its primary) and the lists manage screen's actions (app.titles.ui.ActionsHolder) build it by.
 */
class StateFlow2<T>(flow: MutableSharedFlow<T>) : SharedFlow<T> by flow
