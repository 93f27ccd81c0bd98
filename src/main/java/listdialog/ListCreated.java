/*
 * A UiEvent that carries the long id of a list. Two events are equal when the ids are equal. The
 * hash comes from Long.hashCode, and toString appends the id with Utils.appendLongString.
 */
package listdialog;

import app.calendar.flows.Utils;

public final class ListCreated implements UiEvent {

    public final long listId;

    public ListCreated(long listId) {
        this.listId = listId;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListCreated)) {
            return false;
        }
        ListCreated _ListCreated = (ListCreated) other;
        if (this.listId != _ListCreated.listId) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        return Long.hashCode(this.listId);
    }
    
    @Override
    public String toString() {
        return Utils.appendLongString(new StringBuilder("ListCreated(listId="), this.listId, ")");
    }
}
