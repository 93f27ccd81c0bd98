package app.player.commands

/**
 * Where the player screen puts the focus (SetFocus2): back to the immersive player, onto the
 * controls panel, or onto the episode at an index of the episode row.
 */
sealed interface SystemUiCommand

object ImmersiveModeCommand : SystemUiCommand

object ShowPanelCommand : SystemUiCommand

data class ViewPostCommand(val position: Int) : SystemUiCommand
