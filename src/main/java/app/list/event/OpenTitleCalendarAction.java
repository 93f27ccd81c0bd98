/*
 * A ScreenEvent that carries a GroupedCalendarItems group; equality, hash and text all come from
 * that group. It shares its toString label with the ListUpdate OpenGroupedCalendarAction.
 */
package app.list.event;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.shikimori.GroupedCalendarItems;

public final class OpenTitleCalendarAction implements ScreenEvent {
    public final GroupedCalendarItems calendarItems;

    public OpenTitleCalendarAction(GroupedCalendarItems calendarItems) {
        // Throws on null, so calendarItems is never null and hashCode needs no guard.
        Intrinsics.checkNotNullParameter(calendarItems, "calendarItems");
        this.calendarItems = calendarItems;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenTitleCalendarAction)) {
            return false;
        } else {
            OpenTitleCalendarAction that = (OpenTitleCalendarAction)other;
            return Intrinsics.areEqual(this.calendarItems, that.calendarItems);
        }
    }

    @Override
    public final int hashCode() {
        return this.calendarItems.hashCode();
    }

    @Override
    public final String toString() {
        // The same label as OpenGroupedCalendarAction, so only the class, not this text,
        // distinguishes the two.
        return "OpenTitleCalendar(calendarItems=" + this.calendarItems + ")";
    }
}
