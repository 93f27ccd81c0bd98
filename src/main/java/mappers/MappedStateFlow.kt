package mappers

import app.player2.ResultFlow
import kotlinx.coroutines.flow.Flow

/**
 * ResultFlow under the name the video settings' source builds it by (ActionFlowFactory kind 3:
 * kind 5, the player state's load state as ui.LoadStateChanged).
 */
class MappedStateFlow(upstream: Flow<*>, kind: Int) : ResultFlow(upstream, kind)
