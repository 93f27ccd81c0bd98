package app.download.flow

import app.calvirex.GartaLinAction

/**
 * Forwards actions made by user to the store.
 */
internal class GartaLinActionHandler(
    val variant: Int,
    private val receiver: PlayerStore,
) : (GartaLinAction) -> Unit {
    /**
     * Each action goes unchanged to the receiver's state flow.
     */
    override fun invoke(action: GartaLinAction) {
        receiver.stateFlow.trySend(action)
    }
}
