/*
 * Stateless action kept as a single INSTANCE. Its equals compares only the type, so any instance
 * of the class equals it, and the constant hash below stays consistent with that.
 */
package app.player.events;

/** Ask the UI to shake the Episodes button. */
public final class ShakeEpisodesButton implements PlayerAction {
    public static final ShakeEpisodesButton INSTANCE = new ShakeEpisodesButton();

    @Override
    public String toString() {
        return "ShakeEpisodesButton";
    }

    @Override
    public int hashCode() {
        return 1077609002;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ShakeEpisodesButton)) {
            return false;
        }

        return true;
    }
}
