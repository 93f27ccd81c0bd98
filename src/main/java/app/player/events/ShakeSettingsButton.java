/*
 * Stateless action with one shared INSTANCE. Because equality is decided by the class alone, every
 * instance equals every other, and the fixed hash below matches that rule.
 */
package app.player.events;

/** Ask the UI to shake the settings button. */
public final class ShakeSettingsButton implements PlayerAction {
    public static final ShakeSettingsButton INSTANCE = new ShakeSettingsButton();

    @Override
    public String toString() {
        return "ShakeSettingsButton";
    }

    @Override
    public int hashCode() {
        return 620206133;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ShakeSettingsButton)) {
            return false;
        }

        return true;
    }
}
