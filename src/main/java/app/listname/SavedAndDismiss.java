/*
 * A ListNameCommand carrying a list id, with equality by listId value. The hash uses
 * Long.hashCode, so ids whose halves cancel in the xor collide; for example, 0 and 0x100000001
 * both hash to 0.
 */
package app.listname;

import app.calendar.flows.Utils;

public final class SavedAndDismiss implements ListNameCommand {

    public final long listId;

    public SavedAndDismiss(long listId) {
        this.listId = listId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SavedAndDismiss)) {
            return false;
        } else {
            SavedAndDismiss that = (SavedAndDismiss) other;
            return this.listId == that.listId;
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.listId);
    }

    @Override
    public final String toString() {
        return Utils.appendLongString(new java.lang.StringBuilder("SavedAndDismiss(listId="), this.listId, ")");
    }
}
