/*
 * Resets the owner's prefetch status by emitting IDLE on its state flow.
 */
package app.monetization

import reader.PrefetchStatus
import reader.SetPrefetchStatus

class IdleStatusSetter(
    private val owner: ChapterLoader,
) {
    suspend fun run() {
        owner.stateFlow.emit(SetPrefetchStatus(PrefetchStatus.IDLE))
    }
}
