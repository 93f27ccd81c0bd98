/*
 * A Message that names one list by its long id. Two instances are equal when their ids match, and
 * toString builds its text with Utils.appendLongString after the AutoSelect(listId= prefix.
 */
package listdialog;

import app.calendar.flows.Utils;

public final class AutoSelect implements Message {

    public final long listId;

    public AutoSelect(long listId) {
        this.listId = listId;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoSelect)) {
            return false;
        }
        AutoSelect _AutoSelect = (AutoSelect) other;
        if (this.listId != _AutoSelect.listId) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        // Long.hashCode XORs the high 32 bits into the low ones. For example, id 5 hashes to 5 and
        // id 4294967296 hashes to 1.
        return Long.hashCode(this.listId);
    }
    
    @Override
    public String toString() {
        return Utils.appendLongString(new StringBuilder("AutoSelect(listId="), this.listId, ")");
    }
}
