/*
 * UI event with no data for a click on next; every instance equals every other and hashes to the
 * same constant, matching INSTANCE.
 */
package app.player.events;

public final class NextClick implements UiEvent {
    public static final NextClick INSTANCE = new NextClick();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NextClick)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1249738066;
    }

    @Override
    public String toString() {
        return "NextClick";
    }
}
