/*
 * PlayerCommand without fields. equals matches any StartSkipFragmentTimerCommand by type, not by
 * identity, and hashCode is the same constant for every instance.
 */
package app.player.events;

public final class StartSkipFragmentTimerCommand implements PlayerCommand {
    public static final StartSkipFragmentTimerCommand INSTANCE = new StartSkipFragmentTimerCommand();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof StartSkipFragmentTimerCommand;
    }

    public int hashCode() {
        return -926005690;
    }

    public String toString() {
        return "StartSkipFragmentTimer";
    }
}
