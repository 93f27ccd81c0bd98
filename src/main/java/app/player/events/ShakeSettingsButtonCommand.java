/*
 * Stateless PlayerCommand. Every ShakeSettingsButtonCommand equals every other by type, and all of
 * them share a single constant hash.
 */
package app.player.events;

public final class ShakeSettingsButtonCommand implements PlayerCommand {
    public static final ShakeSettingsButtonCommand INSTANCE = new ShakeSettingsButtonCommand();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ShakeSettingsButtonCommand;
    }

    public int hashCode() {
        return -1642900439;
    }

    public String toString() {
        return "ShakeSettingsButton";
    }
}
