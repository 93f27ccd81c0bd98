package player

/**
 * A coub row's player screen binding under the name app.handlers.SwitchingLambda case 26 reads it by: CoubItem's
 * poster load hands the binding to that case (s.n_2(26, binding)), which makes the poster the player's artwork.
 */
typealias PlayerHost = ui.binding.PlayerScreenBinding
