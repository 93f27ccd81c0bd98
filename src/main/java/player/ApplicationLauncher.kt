package player

import actions.ActionFlowFactory
import app.titles5.VideoPlayerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import player.settings.settingsLoaded

/**
 * The video settings sheet's settings (ActionFlowFactory kind 3, in flows.BlockFlow): the player
 * state's episode and choices as SettingsLoaded when the sheet opens, and again each time the
 * player state's settings change (a choice made on the sheet, the next episode). The trailing
 * Continuation is the decompiled lambda's, unused.
 */
class ApplicationLauncher(
    private val owner: ActionFlowFactory,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        (owner.titleType as VideoPlayerState).settingsStateFlow.collect {
            scope.send(settingsLoaded(owner))
        }
    }
}
