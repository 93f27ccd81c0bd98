/*
 * UI event carrying one float swipe value, with value equality on that number.
 */
package app.player.events;

public final class RightVerticalSwipe implements UiEvent {
    public final float value;

    public RightVerticalSwipe(float value) {
        this.value = value;
    }


    @Override
    public String toString() {
        return "RightVerticalSwipe(value=" + this.value + ')';
    }

    @Override
    public int hashCode() {
        // Derived from the float's bit pattern, so it stays consistent with the Float.compare test
        // in equals.
        return Float.hashCode(this.value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RightVerticalSwipe)) {
            return false;
        }

        RightVerticalSwipe that = (RightVerticalSwipe) other;
        // Float.compare is used rather than ==, so NaN equals NaN while 0.0f and -0.0f count as
        // different.
        if (Float.compare(this.value, that.value) != 0) {
            return false;
        }

        return true;
    }
}
