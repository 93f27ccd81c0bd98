package flows

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The read-only view of a shared flow (kotlinx's asSharedFlow, whose ReadonlySharedFlow is internal
 * to the library) as a class, under the name the action providers build it by (TitleSyncState,
 * app.titles.TitleDependencies).
 */
class StateFlow2(flow: MutableSharedFlow<Any?>) : SharedFlow<Any?> by flow
