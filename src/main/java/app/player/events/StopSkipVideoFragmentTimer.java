/*
 * Stateless action exposed as one shared INSTANCE. Equality depends only on the type, so all
 * instances are equal to one another, and the fixed hash below agrees with that.
 */
package app.player.events;

/** Stop the skip-video-fragment timer. */
public final class StopSkipVideoFragmentTimer implements PlayerAction {
    public static final StopSkipVideoFragmentTimer INSTANCE = new StopSkipVideoFragmentTimer();

    @Override
    public String toString() {
        return "StopSkipVideoFragmentTimer";
    }

    @Override
    public int hashCode() {
        return 974264577;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof StopSkipVideoFragmentTimer)) {
            return false;
        }

        return true;
    }
}
