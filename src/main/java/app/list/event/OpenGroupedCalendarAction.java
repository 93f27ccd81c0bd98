/*
 * A ListUpdate that carries a GroupedCalendarItems group, with equality and hash delegated to that
 * group. Its toString label is the one OpenTitleCalendarAction also uses.
 */
package app.list.event;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.shikimori.GroupedCalendarItems;

public final class OpenGroupedCalendarAction implements ListUpdate {
    public final GroupedCalendarItems calendarItems;

    public OpenGroupedCalendarAction(GroupedCalendarItems calendarItems) {
        // Throws on null, so calendarItems is always set and hashCode can call it unguarded.
        Intrinsics.checkNotNullParameter(calendarItems, "calendarItems");
        this.calendarItems = calendarItems;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenGroupedCalendarAction)) {
            return false;
        } else {
            OpenGroupedCalendarAction that = (OpenGroupedCalendarAction) other;
            // Null-tolerant equals; because both fields are non-null, this is
            // calendarItems.equals.
            return Intrinsics.areEqual(this.calendarItems, that.calendarItems);
        }
    }

    @Override
    public final int hashCode() {
        return this.calendarItems.hashCode();
    }

    @Override
    public final String toString() {
        // The label matches OpenTitleCalendarAction's, so logged text alone cannot tell this
        // ListUpdate from that ScreenEvent.
        return "OpenTitleCalendar(calendarItems=" + this.calendarItems + ")";
    }
}
