/*
 * UI event with no data for a confirmed long press; all instances compare equal and share one
 * constant hash, so an instance built with the default constructor still matches INSTANCE.
 */
package app.player.events;

public final class LongPressConfirmed implements UiEvent {
    public static final LongPressConfirmed INSTANCE = new LongPressConfirmed();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LongPressConfirmed)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1271456357;
    }

    @Override
    public String toString() {
        return "LongPressConfirmed";
    }
}
