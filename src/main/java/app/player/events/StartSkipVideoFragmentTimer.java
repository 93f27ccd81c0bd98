/*
 * Stateless action held as a single INSTANCE. Its equals accepts any object of this class, so
 * separately constructed instances still compare equal, and the constant hash keeps hashing
 * consistent with that.
 */
package app.player.events;

/** Start the skip-video-fragment timer. */
public final class StartSkipVideoFragmentTimer implements PlayerAction {
    public static final StartSkipVideoFragmentTimer INSTANCE = new StartSkipVideoFragmentTimer();

    @Override
    public String toString() {
        return "StartSkipVideoFragmentTimer";
    }

    @Override
    public int hashCode() {
        return 1708390741;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof StartSkipVideoFragmentTimer)) {
            return false;
        }

        return true;
    }
}
