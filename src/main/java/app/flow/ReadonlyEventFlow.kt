package app.flow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The read-only view of an event stream (kotlinx's asSharedFlow, as app.flow.StateFlow2) under the
 * name the profile's action provider (app.pipeline.ActionDispatcher's sink) builds it by.
 */
class ReadonlyEventFlow<T>(flow: MutableSharedFlow<T>) : SharedFlow<T> by flow
