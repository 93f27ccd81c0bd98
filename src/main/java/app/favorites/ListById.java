/*
 * Category id for one list. Two ListById values are equal exactly when they hold the same listId,
 * the hash comes from that id, and the text form joins a prefix, the id and a closing parenthesis.
 */
package app.favorites;

import app.calendar.flows.Utils;

public final class ListById implements CategoryId {
    public final long listId;

    public ListById(long j) {
        this.listId = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ListById) && this.listId == ((ListById) other).listId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.listId);
    }

    @Override
    public final String toString() {
        return Utils.appendLongString(new StringBuilder("ListById(listId="), this.listId, ")");
    }
}
