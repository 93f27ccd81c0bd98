/*
 * PlayerAction holding a long moveTime and an int skippedTime, with no validation of either.
 * Equality requires both to match exactly.
 */
package app.player.events;

public final class MoveForwardVideoAction implements PlayerAction {
    public final long moveTime;
    public final int skippedTime;

    public MoveForwardVideoAction(long moveTime, int skippedTime) {
        this.moveTime = moveTime;
        this.skippedTime = skippedTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveForwardVideoAction)) {
            return false;
        }
        MoveForwardVideoAction that = (MoveForwardVideoAction) other;
        return this.moveTime == that.moveTime && this.skippedTime == that.skippedTime;
    }

    @Override
    public int hashCode() {
        // Example: moveTime 5000 gives Long.hashCode 5000, times 31 is 155000, and adding
        // skippedTime 5 gives 155005.
        return Long.hashCode(this.moveTime) * 31 + Integer.hashCode(this.skippedTime);
    }

    @Override
    public String toString() {
        return "MoveForwardVideo(moveTime=" + this.moveTime + ", skippedTime=" + this.skippedTime + ")";
    }
}
