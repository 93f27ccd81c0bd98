/*
 * Turns player actions into the one-off commands the screen carries out, and yields null for any
 * action that carries no command. The mapper keeps no state, so the same action always gives an
 * equal command. Most branches copy the action's fields into the matching command unchanged.
 * Actions without data map to a shared object or a singleton instance. Two branches reshape the
 * data: episode visibility can produce no command, and brightness is rescaled.
 */
package app.player2

import app.player.events.BackwardVideo
import app.player.events.ChangeBrightness
import app.player.events.ChangeBrightnessPercent
import app.player.events.ChangeVolume
import app.player.events.ChangeVolumeDirection
import app.player.events.EnterPictureInPictureEffect
import app.player.events.EnterPictureInPictureState
import app.player.events.ExitEffect
import app.player.events.ExitState
import app.player.events.FitVideoEffect
import app.player.events.FitVideoState
import app.player.events.ForwardVideoEffect
import app.player.events.HapticFeedbackEffect
import app.player.events.HapticFeedbackState
import app.player.events.LocalContentLoaded
import app.player.events.MoveBackwardVideoAction
import app.player.events.MoveForwardVideoAction
import app.player.events.OpenVideoSettings
import app.player.events.OpenVideoSettingsAction
import app.player.events.ScrollEpisodesToPosition
import app.player.events.SeekToPosition
import app.player.events.SetEpisodesVisibility
import app.player.events.SetFocus
import app.player.events.SetFocus2
import app.player.events.SetLandscapeOrientation
import app.player.events.SetLandscapeOrientation2
import app.player.events.SetLocalVideoCommand
import app.player.events.SetPositionEvent
import app.player.events.SetVideo
import app.player.events.SetVideoCommand
import app.player.events.SetVideoWithAudio
import app.player.events.SetVideoWithAudioCommand
import app.player.events.ShakeEpisodesButton
import app.player.events.ShakeEpisodesButtonCommand
import app.player.events.ShakeSettingsButton
import app.player.events.ShakeSettingsButtonCommand
import app.player.events.StartSkipFragmentTimerCommand
import app.player.events.StartSkipVideoFragmentTimer
import app.player.events.StopSkipFragmentTimerCommand
import app.player.events.StopSkipVideoFragmentTimer
import flow.Mapper

/**
 * The player's mapper (the store's fourth part): the PlayerActions that tell the screen to do
 * something, as the PlayerCommand that VideoPlayerStateRenderer.handleEffect acts on; other actions
 * give none. It stood nowhere (ComponentBinder kind 19 names StringListConverter, whose player
 * branch maps the stories' effects); written from the actions and the renderer's commands.
 */
class VideoPlayerCommandMapper : Mapper {
    /**
     * The first matching type check wins, and a null or unknown value falls through to null. For
     * SetEpisodesVisibility, only a visible list with a position of zero or more scrolls, so
     * isVisible true with position 3 gives ScrollEpisodesToPosition(3), while hiding the list or a
     * position of -1 gives null. Brightness is a fraction that becomes a whole percent by
     * truncation, so 0.75 gives 75 and 0.999 gives 99. Seek actions pass along both the step in
     * milliseconds and the running skipped total.
     */
    override fun map(value: Any?): Any? = when (value) {
        is SetVideoWithAudio -> SetVideoWithAudioCommand(value.videoUrl, value.audioUrl, value.isSeekToCurrentPosition, value.isVideoPlay)
        is SetVideo -> SetVideoCommand(value.url, value.isSeekToCurrentPosition, value.isVideoPlay)
        is LocalContentLoaded -> SetLocalVideoCommand(value.videoUrl, value.startPositionMs)
        is MoveForwardVideoAction -> ForwardVideoEffect(value.moveTime, value.skippedTime)
        is MoveBackwardVideoAction -> BackwardVideo(value.moveTime, value.skippedTime)
        is SetPositionEvent -> SeekToPosition(value.time)
        is SetEpisodesVisibility -> if (value.isVisible && value.currentPosition >= 0) ScrollEpisodesToPosition(value.currentPosition) else null
        is SetFocus2 -> SetFocus(value.type)
        is SetLandscapeOrientation2 -> SetLandscapeOrientation
        is EnterPictureInPictureState -> EnterPictureInPictureEffect
        is ExitState -> ExitEffect
        is FitVideoState -> FitVideoEffect(value.fitMode)
        is HapticFeedbackState -> HapticFeedbackEffect(value.feedbackType)
        is ChangeVolume -> ChangeVolumeDirection(value.raise)
        is ChangeBrightness -> ChangeBrightnessPercent((value.brightness * 100).toInt())
        is ShakeEpisodesButton -> ShakeEpisodesButtonCommand.INSTANCE
        is ShakeSettingsButton -> ShakeSettingsButtonCommand.INSTANCE
        is StartSkipVideoFragmentTimer -> StartSkipFragmentTimerCommand.INSTANCE
        is StopSkipVideoFragmentTimer -> StopSkipFragmentTimerCommand.INSTANCE
        is OpenVideoSettingsAction -> OpenVideoSettings(value.animeUrl)
        else -> null
    }
}
