/*
 * PlayerAction carrying a long moveTime and an int skippedTime, stored as given with no sign or
 * range check. Two actions are equal only when both values match.
 */
package app.player.events;

public final class MoveBackwardVideoAction implements PlayerAction {
    public final long moveTime;
    public final int skippedTime;

    public MoveBackwardVideoAction(long moveTime, int skippedTime) {
        this.moveTime = moveTime;
        this.skippedTime = skippedTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveBackwardVideoAction)) {
            return false;
        }
        MoveBackwardVideoAction that = (MoveBackwardVideoAction) other;
        return this.moveTime == that.moveTime && this.skippedTime == that.skippedTime;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, and the result is multiplied by 31 before
        // adding skippedTime. Example: moveTime 10000 and skippedTime 10 hash to 310010.
        return Long.hashCode(this.moveTime) * 31 + Integer.hashCode(this.skippedTime);
    }

    @Override
    public String toString() {
        return "MoveBackwardVideo(moveTime=" + this.moveTime + ", skippedTime=" + this.skippedTime + ")";
    }
}
