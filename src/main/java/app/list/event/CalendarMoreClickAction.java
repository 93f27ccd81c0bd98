/*
 * A click action that wraps a GroupedCalendarItems group; its value semantics come entirely from
 * that group, whose equals and hashCode decide whether two actions match.
 */
package app.list.event;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.shikimori.GroupedCalendarItems;

public final class CalendarMoreClickAction implements ClickAction {
    public final GroupedCalendarItems groupedItems;

    public CalendarMoreClickAction(GroupedCalendarItems groupedItems) {
        // Rejects null by throwing, so groupedItems is never null and hashCode needs no null test.
        Intrinsics.checkNotNullParameter(groupedItems, "groupedItems");
        this.groupedItems = groupedItems;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CalendarMoreClickAction)) {
            return false;
        } else {
            CalendarMoreClickAction that = (CalendarMoreClickAction) other;
            // Both sides are non-null here, so this reduces to
            // groupedItems.equals(that.groupedItems).
            return Intrinsics.areEqual(this.groupedItems, that.groupedItems);
        }
    }

    @Override
    public final int hashCode() {
        return this.groupedItems.hashCode();
    }

    @Override
    public final String toString() {
        return "CalendarMoreClick(groupedItems=" + this.groupedItems + ")";
    }
}
