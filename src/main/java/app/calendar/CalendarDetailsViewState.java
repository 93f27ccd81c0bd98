/*
 * Wraps one item list in a value object: equality, hash and text all come from that list, so
 * instances with equal lists are interchangeable.
 */
package app.calendar;

import app.collections.CollectionUtils;
import app.media.RuntimeUtils;

import java.util.List;

public final class CalendarDetailsViewState {
    public final List items;

    public CalendarDetailsViewState(List list) {
        this.items = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarDetailsViewState)) {
            return false;
        }
        return RuntimeUtils.areEqual(this.items, ((CalendarDetailsViewState) obj).items);
    }

    public final int hashCode() {
        // The constructor accepts null, but a null list makes this call throw
        // NullPointerException.
        return this.items.hashCode();
    }

    public String toString() {
        return CollectionUtils.appendValue(new StringBuilder("CalendarDetailsViewState(items="), this.items, ")");
    }
}
