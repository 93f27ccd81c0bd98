/*
 * Passes each GartaLinState it is invoked with to the view model's updateState.
 */
package app.gartalin

import ru.bramemex.aniblast.seria_selector.mvi.entity.GartaLinState

internal class GartaLinStateForwarder(val receiver: ScreenViewModel) {
    suspend operator fun invoke(state: GartaLinState): Unit {
        receiver.updateState(state)
    }
}
