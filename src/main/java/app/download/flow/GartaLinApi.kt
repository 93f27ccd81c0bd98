package app.download.flow

import app.calvirex.GartaLinAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The episode list's actions from its rows (the screen factory's GartaLinActions; it stood nowhere,
 * written from GartaLinActionHandler): the rows dispatch into stateFlow, and the view model reads
 * them from actions.
 */
class GartaLinApi {
    val stateFlow = Dispatch()
    val actions: Flow<GartaLinAction> = stateFlow.channel.receiveAsFlow()

    class Dispatch {
        internal val channel = Channel<GartaLinAction>(Channel.UNLIMITED)

        fun dispatch(action: GartaLinAction) {
            channel.trySend(action)
        }
    }
}
