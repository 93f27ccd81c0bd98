/*
 * Effect with no data, used through INSTANCE. Every ShowPlayAnimation equals every other, so
 * hashCode returns one fixed constant.
 */
package app.player.actions;

public final class ShowPlayAnimation implements Effect {

    public static final ShowPlayAnimation INSTANCE = new ShowPlayAnimation();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowPlayAnimation)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1405626052;
    }

    @Override
    public final String toString() {
        return "ShowPlayAnimation";
    }
}
