/*
 * Empty marker interface implemented by the player action value classes in this package.
 */
package app.player.events;

public interface PlayerAction {
}
