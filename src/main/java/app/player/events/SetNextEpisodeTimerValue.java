/*
 * Player action carrying a new value for the next-episode timer; value is readable directly or
 * through getValue, and equal values give equal actions.
 */
package app.player.events;

public final class SetNextEpisodeTimerValue implements PlayerAction {
    public final int value;

    public SetNextEpisodeTimerValue(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SetNextEpisodeTimerValue)) return false;
        SetNextEpisodeTimerValue that = (SetNextEpisodeTimerValue) obj;
        return this.value == that.value;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so a value of 5 hashes to 5.
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "SetNextEpisodeTimerValue(value=" + this.value + ")";
    }
}
