/*
 * A view state with no data: every Content instance equals every other, and the fixed hash keeps
 * hashCode consistent with that equality.
 */
package app.player.events;

public final class Content implements PlayerViewState {
    public static final Content INSTANCE = new Content();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Content)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 113919812;
    }

    @Override
    public String toString() {
        return "Content";
    }
}
