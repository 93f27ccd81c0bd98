/*
 * A Message that carries the long id of one list. Equality compares the primitive ids, the hash
 * comes from Long.hashCode, and toString appends the id through Utils.appendLongString.
 */
package listdialog;

import app.calendar.flows.Utils;

public final class SelectionToggled implements Message {

    public final long listId;

    public SelectionToggled(long listId) {
        this.listId = listId;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionToggled)) {
            return false;
        }
        SelectionToggled _SelectionToggled = (SelectionToggled) other;
        if (this.listId != _SelectionToggled.listId) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        return Long.hashCode(this.listId);
    }
    
    @Override
    public String toString() {
        return Utils.appendLongString(new StringBuilder("SelectionToggled(listId="), this.listId, ")");
    }
}
