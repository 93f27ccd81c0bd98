/*
 * Field-less PlayerCommand. Any StopSkipFragmentTimerCommand equals INSTANCE, and all of them
 * return one fixed hash value.
 */
package app.player.events;

public final class StopSkipFragmentTimerCommand implements PlayerCommand {
    public static final StopSkipFragmentTimerCommand INSTANCE = new StopSkipFragmentTimerCommand();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof StopSkipFragmentTimerCommand;
    }

    public int hashCode() {
        return -768259454;
    }

    public String toString() {
        return "StopSkipFragmentTimer";
    }
}
