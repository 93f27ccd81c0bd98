package app.player2;

/**
 * The player's event bus (app.player.actions.ActionProvider) under the name the episode items and
 * the DI give it.
 */
public final class VideoPlayerActionProvider extends app.player.actions.ActionProvider {
}
