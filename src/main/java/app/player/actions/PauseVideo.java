/*
 * Player command with no data, used through INSTANCE. Every PauseVideo equals every other, so
 * hashCode returns one fixed constant.
 */
package app.player.actions;

public final class PauseVideo implements PlayerCommand {

    public static final PauseVideo INSTANCE = new PauseVideo();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PauseVideo)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1168931960;
    }

    @Override
    public final String toString() {
        return "PauseVideo";
    }
}
