/*
 * Stateless UI event kept as a shared INSTANCE. Any instance of the class is equal to it, since
 * only the type is compared.
 */
package app.player.events;

/** Reload the video. */
public final class ReloadVideo implements UiEvent {
    public static final ReloadVideo INSTANCE = new ReloadVideo();

    @Override
    public String toString() {
        return "ReloadVideo";
    }

    @Override
    public int hashCode() {
        // A constant hash matches equality that depends on the type alone.
        return 508969503;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ReloadVideo)) {
            return false;
        }

        return true;
    }
}
