/*
 * Shared update event that replaces the calendar section with a new ContentStateBase. The
 * constructor requires the value through Checks.checkNotNullParameter, and equality and hash
 * follow that state alone.
 */
package app.list.event;

import app.media.Checks;

public final class UpdateCalendarState implements SharedEmitter {
    public final ContentStateBase calendarState;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UpdateCalendarState)) {
            return false;
        }
        return Checks.areEqual(this.calendarState, ((UpdateCalendarState) object).calendarState);
    }

    @Override
    public final int hashCode() {
        return this.calendarState.hashCode();
    }

    @Override
    public final String toString() {
        // Printed under the label newState, even though the field is named calendarState.
        return "UpdateCalendarState(newState=" + this.calendarState + ")";
    }

    public UpdateCalendarState(ContentStateBase newState) {
        Checks.checkNotNullParameter(newState, "newState");
        this.calendarState = newState;
    }
}
