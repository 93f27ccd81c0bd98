/*
 * Immutable command value carrying a move time and a skipped time, compared and hashed by both
 * fields.
 */
package app.player.events;

/** Skip backward by the given time. */
public final class BackwardVideo implements PlayerCommand {
    public final long moveTime;
    public final int skippedTime;

    public BackwardVideo(long moveTime, int skippedTime) {
        this.moveTime = moveTime;
        this.skippedTime = skippedTime;
    }


    @Override
    public String toString() {
        return "BackwardVideo(moveTime=" + this.moveTime + ", skippedTime=" + this.skippedTime + ')';
    }

    @Override
    public int hashCode() {
        // The result is 31 times the long's folded hash plus the int. For moveTime 10 and
        // skippedTime 5 this gives 10*31 + 5 = 315; int overflow simply wraps.
        int hash = Long.hashCode(this.moveTime) * 31;

        hash = hash + Integer.hashCode(this.skippedTime);

        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BackwardVideo)) {
            return false;
        }

        BackwardVideo that = (BackwardVideo) other;

        // Fields are checked in the order hashCode combines them, and a difference in either one
        // makes the commands unequal.
        if (this.moveTime != that.moveTime) {
            return false;
        } else if (this.skippedTime != that.skippedTime) {
            return false;
        }

        return true;
    }
}
