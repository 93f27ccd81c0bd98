/*
 * Wraps one AnimeCalendarItem as a click action, and equals, hashCode and toString all delegate to
 * that item. Two actions are therefore equal exactly when their items are equal.
 */
package app.list.event;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem;

public final class CalendarItemClickAction implements ClickAction {
    public final AnimeCalendarItem animeItem;

    public CalendarItemClickAction(AnimeCalendarItem animeItem) {
        // Throws on a null item, so animeItem is never null and hashCode can call
        // animeItem.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(animeItem, "animeItem");
        this.animeItem = animeItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CalendarItemClickAction)) {
            return false;
        } else {
            CalendarItemClickAction that = (CalendarItemClickAction) other;
            // areEqual is a null-tolerant equals; because both sides are non-null here, it reduces
            // to animeItem.equals.
            return Intrinsics.areEqual(this.animeItem, that.animeItem);
        }
    }

    @Override
    public final int hashCode() {
        return this.animeItem.hashCode();
    }

    @Override
    public final String toString() {
        return "CalendarItemClick(animeItem=" + this.animeItem + ")";
    }
}
