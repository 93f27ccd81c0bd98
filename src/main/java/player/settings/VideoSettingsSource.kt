package player.settings

import app.player.settings.model.SettingsLoaded
import app.titles5.VideoPlayerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The video settings sheet's source (ActionFlowFactory kind 3, whose ApplicationLauncher,
 * MappedStateFlow kind 5 and SettingsReloader stand nowhere): the player state's episode and
 * choices, again each time the player state's settings change (a choice made on the sheet, the
 * next episode).
 */
fun settingsUpdates(animeUrl: String, playerState: VideoPlayerState): Flow<SettingsLoaded> =
    playerState.settingsStateFlow.map { settings ->
        SettingsLoaded(
            animeUrl,
            playerState.currentEpisode?.playlist.orEmpty(),
            playerState.selectedVoiceActing,
            playerState.selectedQuality,
            settings.playbackSpeed,
            settings.isAutoPlayEnabled,
            settings.isAutoSkipVideoFragmentsEnabled,
        )
    }.distinctUntilChanged()
