/*
 * Effect with no data, used through INSTANCE. Every ShowPauseAnimation equals every other, so
 * hashCode returns one fixed constant.
 */
package app.player.actions;

public final class ShowPauseAnimation implements Effect {

    public static final ShowPauseAnimation INSTANCE = new ShowPauseAnimation();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowPauseAnimation)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1228107042;
    }

    @Override
    public final String toString() {
        return "ShowPauseAnimation";
    }
}
