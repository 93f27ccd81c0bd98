/*
 * Message that wraps one list for the favorites flow. The reference is final, and equals, hashCode
 * and toString all derive from that list alone, so two messages holding equal lists are
 * interchangeable.
 */
package app.favorites2;

import app.media.f_2;
import java.util.List;
import app.collections.CollectionUtils;

public final class AvailableListsLoadedMessage implements FavoritesMessage {
    public final List lists;

    public AvailableListsLoadedMessage(List lists) {
        f_2.s(lists, "lists");
        this.lists = lists;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AvailableListsLoadedMessage)) return false;
        AvailableListsLoadedMessage other = (AvailableListsLoadedMessage) o;

        if (!f_2.c(lists, other.lists)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the list, so messages that are equal under equals also hash alike.
        return lists.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionUtils.appendAndClose(new StringBuilder("AvailableListsLoaded(lists="), lists, ")");
    }
}
