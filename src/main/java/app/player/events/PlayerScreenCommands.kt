package app.player.events

import app.player.commands.SystemUiCommand

/*
 * The player screen's one-time commands that VideoPlayerStateRenderer.handleEffect acts on and that
 * stood nowhere (the others are the *Command classes and BackwardVideo of this package); written
 * from the renderer's reads.
 */

data class ScrollEpisodesToPosition(@JvmField val position: Int) : PlayerCommand

object SetLandscapeOrientation : PlayerCommand

data class OpenVideoSettings(@JvmField val animeUrl: String) : PlayerCommand

object PrepareVideo : PlayerCommand

data class SeekToPosition(@JvmField val position: Long) : PlayerCommand

object ClearMediaItems : PlayerCommand

object EnterPictureInPictureEffect : PlayerCommand

object ExitEffect : PlayerCommand

data class ForwardVideoEffect(@JvmField val moveTime: Long, @JvmField val skippedTime: Int) : PlayerCommand

data class FitVideoEffect(@JvmField val fitMode: Int) : PlayerCommand

data class ChangeBrightnessPercent(@JvmField val brightnessInPercent: Int) : PlayerCommand

data class ChangeVolumeDirection(@JvmField val raise: Boolean) : PlayerCommand

data class HapticFeedbackEffect(@JvmField val feedbackType: FeedbackType) : PlayerCommand

data class SetFocus(@JvmField val target: SystemUiCommand) : PlayerCommand
