/*
 * A UiEvent that carries the long id of the list whose toggle was clicked. Two events are equal
 * when the ids are equal, and the hash is Long.hashCode of that id.
 */
package listdialog;

import app.calendar.flows.Utils;

public final class ToggleListClick implements UiEvent {

    public final long listId;

    public ToggleListClick(long listId) {
        this.listId = listId;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleListClick)) {
            return false;
        }
        ToggleListClick _ToggleListClick = (ToggleListClick) other;
        if (this.listId != _ToggleListClick.listId) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        return Long.hashCode(this.listId);
    }
    
    @Override
    public String toString() {
        return Utils.appendLongString(new StringBuilder("ToggleListClick(listId="), this.listId, ")");
    }
}
