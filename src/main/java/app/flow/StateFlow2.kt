package app.flow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The read-only view of a shared flow (kotlinx's asSharedFlow, whose ReadonlySharedFlow is internal
 * to the library) under the name app.state.ProviderLambda kind 23 builds it by: LazyServices'
 * secondary over its primary.
 */
fun <T> StateFlow2(flow: MutableSharedFlow<T>): SharedFlow<T> = flow.asSharedFlow()
