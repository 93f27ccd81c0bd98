/*
 * UI event for a key press that moves the time bar, holding the Android KeyEvent and the
 * direction; equality compares the event first and then isLeft.
 */
package app.player.events;

import android.view.KeyEvent;
import media.Checks;

public final class OnTimeBarMove implements UiEvent {
    public final KeyEvent event;
    public final boolean isLeft;

    public OnTimeBarMove(KeyEvent event, boolean isLeft) {
        Checks.checkParameter(event, "event");
        this.event = event;
        this.isLeft = isLeft;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnTimeBarMove)) return false;
        OnTimeBarMove that = (OnTimeBarMove) other;
        if (!Checks.equal(this.event, that.event)) return false;
        return this.isLeft == that.isLeft;
    }

    @Override
    public int hashCode() {
        int result = this.event.hashCode();
        // The hash is event hash*31 plus the direction's Boolean hash, so an event hash of 1 with
        // isLeft true gives 31+1231 = 1262.
        return (result * 31) + Boolean.hashCode(this.isLeft);
    }

    @Override
    public String toString() {
        return "OnTimeBarMove(event=" + this.event + ", isLeft=" + this.isLeft + ")";
    }
}
