/*
 * Field-less PlayerCommand marker. equals is type-based, so any ShakeEpisodesButtonCommand equals
 * INSTANCE, and hashCode returns one fixed constant.
 */
package app.player.events;

public final class ShakeEpisodesButtonCommand implements PlayerCommand {
    public static final ShakeEpisodesButtonCommand INSTANCE = new ShakeEpisodesButtonCommand();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ShakeEpisodesButtonCommand;
    }

    public int hashCode() {
        return -1185497570;
    }

    public String toString() {
        return "ShakeEpisodesButton";
    }
}
