/*
 * Common type with no methods; the command value classes implement it.
 */
package app.player.actions;

public interface PlayerCommand {
}
