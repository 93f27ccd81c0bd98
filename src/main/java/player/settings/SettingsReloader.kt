package player.settings

import actions.ActionFlowFactory
import app.player.settings.model.SettingsLoaded
import app.titles5.LoadState
import app.titles5.VideoPlayerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

/**
 * The video settings sheet's reload (ActionFlowFactory kind 3, in flows.BlockFlow): each time the
 * episode's network qualities have loaded (the player state's load state SUCCESS), its settings
 * again, with the site's dubbers beside the downloaded ones, which change no chosen setting. The
 * trailing Continuation is the decompiled lambda's, unused.
 */
class SettingsReloader(
    private val owner: ActionFlowFactory,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        (owner.titleType as VideoPlayerState).loadingStateFlow.collect { state ->
            if (state == LoadState.SUCCESS) scope.send(settingsLoaded(owner))
        }
    }
}

/** The player state's episode and choices for the sheet's anime (ActionFlowFactory kind 3's key). */
fun settingsLoaded(owner: ActionFlowFactory): SettingsLoaded {
    val playerState = owner.titleType as VideoPlayerState
    val settings = playerState.settingsStateFlow.value
    return SettingsLoaded(
        owner.repository as String,
        playerState.currentEpisode?.playlist.orEmpty(),
        playerState.selectedVoiceActing,
        playerState.selectedQuality,
        settings.playbackSpeed,
        settings.isAutoPlayEnabled,
        settings.isAutoSkipVideoFragmentsEnabled,
    )
}
