/*
 * Shared update event that pairs an AnimeCalendarItem with a new AnimeCalendarItem.State for it.
 * The constructor passes both through Checks.checkNotNullParameter, and both take part in equals
 * and hashCode. equals compares the state before the item.
 */
package app.list.event;

import app.media.Checks;
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem;

public final class UpdateCalendarItemState implements SharedEmitter {
    public final AnimeCalendarItem calendarItem;
    public final AnimeCalendarItem.State state;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UpdateCalendarItemState)) {
            return false;
        }
        UpdateCalendarItemState otherAsUpdate = (UpdateCalendarItemState) object;
        if (!Checks.areEqual(this.state, otherAsUpdate.state)) {
            return false;
        }
        return Checks.areEqual(this.calendarItem, otherAsUpdate.calendarItem);
    }

    @Override
    public final int hashCode() {
        // The hash is the item hash plus 31 times the state hash. For example, a state hash of 3
        // and an item hash of 4 give 4 + 93 = 97.
        return this.calendarItem.hashCode() + (this.state.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UpdateCalendarItemState(newState=" + this.state + ", calendarItem=" + this.calendarItem + ")";
    }

    /**
     * The constructor takes the state before the item. toString prints the state under the label
     * newState, even though the field is named state.
     */
    public UpdateCalendarItemState(AnimeCalendarItem.State newState, AnimeCalendarItem calendarItem2) {
        Checks.checkNotNullParameter(newState, "newState");
        Checks.checkNotNullParameter(calendarItem2, "calendarItem");
        this.state = newState;
        this.calendarItem = calendarItem2;
    }
}
