/*
 * Player command with no data, used through INSTANCE. Every ClearMedia equals every other, so
 * hashCode returns one fixed constant.
 */
package app.player.actions;

public final class ClearMedia implements PlayerCommand {

    public static final ClearMedia INSTANCE = new ClearMedia();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClearMedia)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1862996742;
    }

    @Override
    public final String toString() {
        return "ClearMedia";
    }
}
