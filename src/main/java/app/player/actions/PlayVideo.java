/*
 * Player command with no data, used through INSTANCE. Every PlayVideo equals every other, so
 * hashCode returns one fixed constant.
 */
package app.player.actions;

public final class PlayVideo implements PlayerCommand {

    public static final PlayVideo INSTANCE = new PlayVideo();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlayVideo)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1506425372;
    }

    @Override
    public final String toString() {
        return "PlayVideo";
    }
}
